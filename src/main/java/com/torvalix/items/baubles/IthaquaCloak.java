/*
 * Defines a body-slot Baubles accessory that, while worn, gives damage resistance and step height
 * through attribute modifiers and runs the Frost Walker level 1 effect under the wearer every
 * tick. Right-clicking equips it into the first Baubles slot that accepts it and swaps out any
 * item there that allows removal. Sneak-right-clicking instead flips an NBT "render" value, which
 * both the tooltip and the body render hook read: 0 shows the cloak model and 1 hides it. The
 * modifiers carry a per-stack UUID stored in NBT, so the same modifiers can be removed on unequip.
 * A stored player hash code lets onWornTick reapply them when the wearer differs from the one last
 * recorded, and a set of static helpers reads and writes typed NBT values with defaults.
 */
package com.torvalix.items.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.objects.items.accessories.ithaqua_cloak;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.tmtravlr.potioncore.PotionCoreAttributes;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentFrostWalker;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;


public class IthaquaCloak extends BaublesExtender implements IBauble, IRenderBauble
{
	/**
	 * NBT keys: the last wearer's hash code, and the two halves of the per-stack modifier UUID.
	 */
	private static final String TAG_HASHCODE = "playerHashcode";
	private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";



    public IthaquaCloak(String name){
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(TorvaLix.FUNKYMODTAB);
        // Max stack size of 1, so a held cloak is always a single item; the equip path still
        // copies with a count of 1.
        this.func_77625_d(1);

        //Add the item to our items list
        ItemInit.ITEMS.add(this);

    }




    
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
    	// Lines are added only when a client player exists. Shift shows the parent tooltip and the
    	// set name, and the last line reports the render state (0 is True, 1 is False).
    	if (Minecraft.func_71410_x().field_71439_g != null) {
            
            tooltip.add(TextFormatting.BLUE + "+3% Damage Resistance");
            tooltip.add(TextFormatting.BLUE + "+2 Step Height");
            tooltip.add(TextFormatting.WHITE + "+ Frost Walker");
            
            tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
            if (GuiScreen.func_146272_n()) {
                 
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
                tooltip.add(TextFormatting.WHITE + "Ithaqua Set");
   
            }
            if (this.getRender(stack) == 0) {
                tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.BLUE + " True");
            }
            if (this.getRender(stack) == 1) {
                tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False");
            }
            
    	}     
    }
    

    @Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(final ItemStack stack) {
        return TextFormatting.WHITE + super.func_77653_i(stack);
    }

    @Override
    public void func_150895_a(final CreativeTabs tab, final NonNullList<ItemStack> list) {
        // Adds exactly one stack, with metadata 0, and only when the tab matches this item's tab.
        if (this.func_194125_a(tab)) {
            list.add(new ItemStack(this, 1, 0));
            
        }
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.BODY;
	}
  
    
    

    
    @Nonnull
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		// Equip path. The held stack is copied and trimmed to one item, so slot validity is
		// checked against a single cloak and the held stack changes only after a slot is taken.
		ItemStack stack = player.func_184586_b(hand);

		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);
		if (this.canEquip(toEquip, player) && !player.func_70093_af()) {
			// On the client it reports success without touching the inventory; the server performs
			// the actual swap.
			if (world.field_72995_K)
				return ActionResult.newResult(EnumActionResult.SUCCESS, stack);

			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
			for (int i = 0; i < baubles.getSlots(); i++) {
				if (baubles.isItemValidForSlot(i, toEquip, player)) {
					ItemStack stackInSlot = baubles.getStackInSlot(i);

					// A non-empty slot item is cast to IBauble, so the slot must hold Baubles
					// items; it is replaced only if its canUnequip allows it.
					if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
						baubles.setStackInSlot(i, ItemStack.field_190927_a);
						baubles.setStackInSlot(i, toEquip);
						((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
						// The held stack loses one item only after the cloak is in the slot and
						// onEquipped has run, which applies the modifiers.
						stack.func_190918_g(1);

						if (!stackInSlot.func_190926_b()) {
							((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
							// If the held stack is now empty, the displaced item goes straight
							// into the hand through the result; otherwise it is given to the
							// player.
							if (stack.func_190926_b())
								return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
							else
								ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
						}
						return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
					}
				}
			}
		}


		// Sneak-use toggles whether the cloak is rendered
		if (!player.field_70170_p.field_72995_K)
		{
			// Sneaking skips the equip branch above, so this toggle runs only on a sneak-use and
			// only on the server. Values 0 and 1 alternate: 0 is raised to 1 through Render, and 1
			// is reset to 0.
			if (player.func_70093_af() )
			{
				if (this.getRender(stack) == 0)
				{

					this.Render(stack);

				}
				else if (this.getRender(stack) == 1)
				{

					// setRender does not create a tag, but this branch is reached only when
					// getRender read 1, so the tag already exists.
					this.setRender(0, stack);

				}

			}
	
		}



		// Returns PASS both after a render toggle and when no slot accepted the cloak.
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}


  	/**
  	 * Creates a tag if missing, then stores the current render value plus one; from an untagged
  	 * stack (read as 0) it stores 1 and returns 1.
  	 */
  	public int Render(ItemStack stack)
  	{

		if(!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a("render", this.getRender(stack) + 1);

		return this.getRender(stack);
  	}

  	/**
  	 * Writes the value without checking that the stack has a tag, so callers must ensure one
  	 * exists.
  	 */
  	public int setRender(int render, ItemStack stack)
  	{

		stack.func_77978_p().func_74768_a("render", render);

		return this.getRender(stack);
  	}

  	/**
  	 * An untagged stack, or a tag without the "render" key, reads as 0, which means the cloak is
  	 * shown.
  	 */
  	public int getRender(ItemStack stack)
  	{
	
		return !stack.func_77942_o() ? 0 : stack.func_77978_p().func_74764_b("render") ? stack.func_77978_p().func_74762_e("render") : 0;
  	}

  	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.COMMON;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// The base translation key with "." and the damage value appended, so metadata 0 yields
		// "<key>.0".
		return this.func_77658_a() + "." + stack.func_77952_i();
	}
	

    /**
     * A single model instance shared by every cloak, created on the first render call.
     */
    @SideOnly(Side.CLIENT)
	private static ithaqua_cloak robe;
	
	@SideOnly(Side.CLIENT)
	ResourceLocation getRobeTexture() {
		return texture;
	}
	private static final ResourceLocation texture = new ResourceLocation("torvalix:textures/models/other/ithaqua_cloak.png");
	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks)
	{
		// Draws only for the BODY render pass and only while the render value is 0, so a hidden
		// cloak skips all transforms.
		if (type == RenderType.BODY) {
			if (this.getRender(stack) == 0) {
		IRenderBauble.Helper.rotateIfSneaking(player);
		boolean armor = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
		
		// With a chestplate worn, the model is moved 0.07 instead of 0.01 along the vertical axis,
		// then scaled to 0.8 in each direction.
		GlStateManager.func_179109_b(0, armor ? -0.07F : -0.01F, 0);
		GlStateManager.func_179152_a(0.8f, 0.8f, 0.8f);
		
		if(robe == null)
			robe = new ithaqua_cloak();
		
        Minecraft.func_71410_x().field_71446_o.func_110577_a(getRobeTexture());
		robe.render(0.08f);
			}
	}
	}
	
	/**
	 * Shared zero-length result for getIntArray when the key is absent.
	 */
	private static final int[] EMPTY_INT_ARRAY = new int[0];
	
	/**
	 * Attaches a new empty compound to a stack that has none. Because every helper below goes
	 * through this, even a read on a non-empty untagged stack leaves a tag on it.
	 */
	public static NBTTagCompound getNBT(ItemStack stack) {
		if(!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());

		return stack.func_77978_p();
	}			
	
	public static void setBoolean(ItemStack stack, String tag, boolean b) {
		getNBT(stack).func_74757_a(tag, b);
	}
	
	public static void setByte(ItemStack stack, String tag, byte b) {
		getNBT(stack).func_74774_a(tag, b);
	}
	
	public static void setShort(ItemStack stack, String tag, short s) {
		getNBT(stack).func_74777_a(tag, s);
	}
	
	public static void setInt(ItemStack stack, String tag, int i) {
		getNBT(stack).func_74768_a(tag, i);
	}

	public static void setIntArray(ItemStack stack, String tag, int[] val) {
		getNBT(stack).func_74783_a(tag, val);
	}

	public static void setLong(ItemStack stack, String tag, long l) {
		getNBT(stack).func_74772_a(tag, l);
	}
	
	public static void setFloat(ItemStack stack, String tag, float f) {
		getNBT(stack).func_74776_a(tag, f);
	}
	
	public static void setDouble(ItemStack stack, String tag, double d) {
		getNBT(stack).func_74780_a(tag, d);
	}
	
	public static void setCompound(ItemStack stack, String tag, NBTTagCompound cmp) {
		// Any key matching "ench" in any letter case is ignored, so enchantment data cannot be
		// overwritten through this helper.
		if(!tag.equalsIgnoreCase("ench"))
			getNBT(stack).func_74782_a(tag, cmp);
	}
	
	public static void setString(ItemStack stack, String tag, String s) {
		getNBT(stack).func_74778_a(tag, s);
	}
	
	public static void setList(ItemStack stack, String tag, NBTTagList list) {
		getNBT(stack).func_74782_a(tag, list);
	}
	
	public static void removeEntry(ItemStack stack, String tag) {
		getNBT(stack).func_82580_o(tag);
	}
	
	public static boolean verifyExistance(ItemStack stack, String tag) {
		// An empty stack always reports false and is never given a tag; otherwise the key must be
		// present.
		return !stack.func_190926_b() && getNBT(stack).func_74764_b(tag);
	}

	public static boolean getBoolean(ItemStack stack, String tag, boolean defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74767_n(tag) : defaultExpected;
	}
	
	public static byte getByte(ItemStack stack, String tag, byte defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74771_c(tag) : defaultExpected;
	}
	
	public static short getShort(ItemStack stack, String tag, short defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74765_d(tag) : defaultExpected;
	}
	
	public static int getInt(ItemStack stack, String tag, int defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74762_e(tag) : defaultExpected;
	}
	
	public static int[] getIntArray(ItemStack stack, String tag) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74759_k(tag) : EMPTY_INT_ARRAY;
	}
	
	public static long getLong(ItemStack stack, String tag, long defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74763_f(tag) : defaultExpected;
	}
	
	public static float getFloat(ItemStack stack, String tag, float defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74760_g(tag) : defaultExpected;
	}
	
	public static double getDouble(ItemStack stack, String tag, double defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74769_h(tag) : defaultExpected;
	}
	
	public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail)  {
		// An absent key yields null when nullifyOnFail is true, and otherwise a new compound that
		// is not attached to the stack.
		return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
	}
	
	public static String getString(ItemStack stack, String tag, String defaultExpected) {	
		return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
	}
	
	public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
		// The same fallback as getCompound; objtype is passed through as the expected element tag
		// type.
		return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullifyOnFail ? null : new NBTTagList();
	}
	
	/**
	 * A most-significant half of 0 counts as "no UUID yet". A random UUID is stored in both
	 * halves, and the method calls itself to read back the stored values, so later calls return
	 * the same UUID.
	 */
	public static UUID getBaubleUUID(ItemStack stack) {
		long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
		if(most == 0) {
			UUID uuid = UUID.randomUUID();
			setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
			setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());
			return IthaquaCloak.getBaubleUUID(stack);
		}
		long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);
		return new UUID(most, least);
	}

    @Override
    public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
		if(!player.field_70170_p.field_72995_K) {
			Multimap<String, AttributeModifier> modifiers = HashMultimap.create();
			fillModifiers(modifiers, stack, stack);
			// Server only; the modifiers are added to the wearer's attribute map.
			player.func_110140_aT().func_111147_b(modifiers);
		}
    }

    @Override
    public void onUnequipped(ItemStack stack, EntityLivingBase player) {
		if(!player.field_70170_p.field_72995_K) {
			Multimap<String, AttributeModifier> modifiers = HashMultimap.create();
			// The modifiers are rebuilt with the stack's stored UUID, so they match the ones added
			// on equip and removeAttributeModifiers finds them.
			fillModifiers(modifiers, stack, stack);
			player.func_110140_aT().func_111148_a(modifiers);
		}
    }

    @Override
    public void onEquipped(ItemStack stack, EntityLivingBase player) {
    	if(player != null && !player.field_70170_p.field_72995_K) {
    		this.onEquippedOrLoadedIntoWorld(stack, player);
    		// Records the wearer so onWornTick does not reapply the modifiers on the next tick.
    		IthaquaCloak.setLastPlayerHashcode(stack, player.hashCode());
    	}
    }


	/**
	 * Both modifiers share the stack's UUID and use operation 0. So 0.03 gives the tooltip's +3%
	 * resistance and 2 gives +2 step height. An empty stack adds nothing.
	 */
	private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
		if(stack.func_190926_b()) return;

		attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(),
				new AttributeModifier(IthaquaCloak.getBaubleUUID(stack), "RESISTANCE", 0.03f, 0)
				.func_111168_a(false));
		
		 attributes.put(PotionCoreAttributes.STEP_HEIGHT.func_111108_a(),
				new AttributeModifier(IthaquaCloak.getBaubleUUID(stack), "STEPHEIGHT", 2d, 0)
				.func_111168_a(false));

	}

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase player) {
    	// A stored hash that differs from the current wearer's, including 0 on a stack that never
    	// went through onEquipped, reapplies the modifiers and records the new hash. The
    	// comparison runs on both sides, but only the server adds modifiers.
    	if(IthaquaCloak.getLastPlayerHashcode(stack) != player.hashCode() ) {
    		this.onEquippedOrLoadedIntoWorld(stack, player);
    		IthaquaCloak.setLastPlayerHashcode(stack, player.hashCode());
    	}

		super.onWornTick(stack, player);
		
    	if(!player.field_70170_p.field_72995_K) {
    		// Frost Walker only works on the ground, so pretend the wearer is grounded
    		boolean wasOnGround = player.field_70122_E;
    		// The real value is saved and restored right after the call, so the forced grounded
    		// state lasts only for the Frost Walker call and not for the rest of the tick.
    		player.field_70122_E = true;
    		EnchantmentFrostWalker.func_185266_a(player, player.field_70170_p, new BlockPos(player), 1);
    		player.field_70122_E = wasOnGround;
    		
    	}
    }

    /**
     * Returns 0 when no hash has been stored.
     */
    public static int getLastPlayerHashcode(ItemStack stack) {
    	return IthaquaCloak.getInt(stack, TAG_HASHCODE, 0);
    }

    public static void setLastPlayerHashcode(ItemStack stack, int hash) {
    	IthaquaCloak.setInt(stack, TAG_HASHCODE, hash);
    }
    
    
       
}
