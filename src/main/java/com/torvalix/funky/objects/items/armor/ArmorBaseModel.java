package com.torvalix.funky.objects.items.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ResourceLocation;

/**
 * The ModelBiped under the mod's armour models. It hangs one empty armour part on each biped part
 * (both boots on the legs), and the subclass adds its boxes to those parts in setupArmorParts, so
 * each box follows the pose of the body part it hangs on. The biped parts' own boxes are cleared:
 * only the armour is drawn.
 */
public abstract class ArmorBaseModel extends ModelBiped {
	protected ModelRenderer armorHead;
	protected ModelRenderer armorBody;
	protected ModelRenderer armorRightArm;
	protected ModelRenderer armorLeftArm;
	protected ModelRenderer armorRightLeg;
	protected ModelRenderer armorLeftLeg;
	protected ModelRenderer armorRightBoot;
	protected ModelRenderer armorLeftBoot;

	private final String texture;

	public ArmorBaseModel(int textureWidth, int textureHeight, ResourceLocation texture) {
		// The texture size is set before any armour part is made, since the parts' boxes map
		// their texture offsets on it.
		this.field_78090_t = textureWidth;
		this.field_78089_u = textureHeight;
		// Only the string form is kept, and getTexture returns that string rather than a
		// ResourceLocation.
		this.texture = texture.toString();

		// field_178720_f is cleared too but gets no armour part, so nothing is ever drawn from it.
		this.field_78116_c.field_78804_l.clear();
		this.field_178720_f.field_78804_l.clear();
		this.field_78115_e.field_78804_l.clear();
		this.field_178723_h.field_78804_l.clear();
		this.field_178724_i.field_78804_l.clear();
		this.field_178721_j.field_78804_l.clear();
		this.field_178722_k.field_78804_l.clear();

		this.armorHead = this.armorPart(this.field_78116_c);
		this.armorBody = this.armorPart(this.field_78115_e);
		this.armorRightArm = this.armorPart(this.field_178723_h);
		this.armorLeftArm = this.armorPart(this.field_178724_i);
		this.armorRightLeg = this.armorPart(this.field_178721_j);
		this.armorLeftLeg = this.armorPart(this.field_178722_k);
		// The boots hang on the same leg parts as the leg armour, so only applySlot tells them
		// apart when drawn.
		this.armorRightBoot = this.armorPart(this.field_178721_j);
		this.armorLeftBoot = this.armorPart(this.field_178722_k);

		// This runs before the subclass constructor body and field initialisers. Subclass fields
		// are still null or zero inside setupArmorParts, so it may use only the armour parts set
		// above.
		this.setupArmorParts();
	}

	/**
	 * Each call makes a new child, so the leg and the boot on one biped part are separate
	 * renderers with separate boxes.
	 */
	private ModelRenderer armorPart(ModelRenderer bipedPart) {
		ModelRenderer part = new ModelRenderer(this);
		bipedPart.func_78792_a(part);
		return part;
	}

	/**
	 * Adds the set's boxes to the armour parts; called once, at the end of the constructor.
	 */
	public abstract void setupArmorParts();

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Copies the wearer's pose and flags (swing, riding, child, arm poses, sneaking) from the
	 * default armour model.
	 */
	public ArmorBaseModel applyEntityStats(ModelBiped defaultArmor) {
		this.func_178686_a(defaultArmor);
		return this;
	}

	/**
	 * Shows only the armour parts of the given slot: the head with HEAD, body and arms with CHEST,
	 * the legs with LEGS and the boots with FEET.
	 */
	public ArmorBaseModel applySlot(EntityEquipmentSlot slot) {
		// Every part is set on each call, so the visibility from a previous slot never carries
		// over to the next render.
		this.armorHead.field_78806_j = slot == EntityEquipmentSlot.HEAD;
		this.armorBody.field_78806_j = slot == EntityEquipmentSlot.CHEST;
		this.armorRightArm.field_78806_j = slot == EntityEquipmentSlot.CHEST;
		this.armorLeftArm.field_78806_j = slot == EntityEquipmentSlot.CHEST;
		this.armorRightLeg.field_78806_j = slot == EntityEquipmentSlot.LEGS;
		this.armorLeftLeg.field_78806_j = slot == EntityEquipmentSlot.LEGS;
		this.armorRightBoot.field_78806_j = slot == EntityEquipmentSlot.FEET;
		this.armorLeftBoot.field_78806_j = slot == EntityEquipmentSlot.FEET;
		return this;
	}

	public String getTexture() {
		return this.texture;
	}
}
