// Stand-in for the host (Minecraft 1.12.2, client): one model part: its boxes, children, pivot and angles; rendering draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	/** The boxes of this part. */
	public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
	/** The parts attached to this one. */
	public List<ModelRenderer> field_78805_m = new ArrayList<ModelRenderer>();
	/** Rotation point. */
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	/** Rotation angles in radians about x, y, z. */
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	/** Drawn only while shown and not hidden. */
	public boolean field_78806_j = true;
	public boolean field_78807_k;

	public ModelRenderer(ModelBase model)
	{
		model.field_78092_r.add(this);
	}

	public void func_78793_a(float x, float y, float z)
	{
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	/**
	 * The children list starts empty here; Minecraft's stays null until the first child.
	 */
	public void func_78792_a(ModelRenderer child)
	{
		this.field_78805_m.add(child);
	}

	/** Renders this part and its children; there is nothing to draw. */
	public void func_78785_a(float scale)
	{
		if (this.field_78807_k || !this.field_78806_j)
		{
			return;
		}
		for (ModelRenderer child : this.field_78805_m)
		{
			child.func_78785_a(scale);
		}
	}
}
