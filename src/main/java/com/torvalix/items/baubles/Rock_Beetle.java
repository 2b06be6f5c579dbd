/*
 * Head-slot bauble that, while worn by a vampire, adds damage resistance, reach and attack damage
 * modifiers to its wearer and, while worn by a hunter, keeps re-applying a potion effect.
 * Right-click equips a one-item copy into the first usable bauble slot, and sneak-right-click
 * toggles an NBT "render" flag that the tooltip and head renderer read. The modifiers share one
 * per-stack UUID stored in NBT, so the modifiers that unequip removes match the ones equip added.
 * A stored wearer hash code lets the worn tick re-apply modifiers once whenever the wearing entity
 * object changes. The static NBT helpers lazily create the stack's tag compound and fall back to
 * defaults for absent keys.
 */
package com.torvalix.items.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.VampirismHelper;
import com.torvalix.funky.init.ItemInit;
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
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

public class Rock_Beetle extends BaublesExtender implements IBauble, IRenderBauble  {;
/**
 * NBT key holding the hash code of the last entity the modifiers were applied to; compared against
 * the wearer on every worn tick.
 */
private static final String TAG_HASHCODE = "playerHashcode";

	/**
	 * Registers itself in ItemInit.ITEMS on construction, so creating one instance is enough to
	 * have it registered; the stack size is limited to one.
	 */
	public Rock_Beetle( String name)
	{
		this.func_77655_b(name);
		setRegistryName(name);
		
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		
		this.func_77625_d(1);
		
		ItemInit.ITEMS.add(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
		// Returns before adding any lines when there is no client player yet.
		if(Minecraft.func_71410_x().field_71439_g == null) return;
		tooltip.add(TextFormatting.RED.toString()+ "Poisonous to Hunters");
		tooltip.add(TextFormatting.GOLD.toString() + "Divine");
		tooltip.add(TextFormatting.BLUE + "+2% Damage Resistance");
		tooltip.add(TextFormatting.BLUE + "+5% ATK Damage");
		tooltip.add(TextFormatting.BLUE + "+0.5 Reach Distance");
		tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
	    if(GuiScreen.func_146272_n())
		{
	    	super.func_77624_a(stack, worldIn, tooltip, flagIn);
	    	
	    	tooltip.add(TextFormatting.GREEN+ "Rock Animals Set");
	    }
	
		// Render flag 0 prints True and 1 prints False; any other stored value prints no render
		// line.
		if(this.getRender(stack) == 0)
		{
			tooltip.add(TextFormatting.WHITE+ "Render:" +TextFormatting.BLUE + " True" );
		}
		if(this.getRender(stack) == 1)
		{
			tooltip.add(TextFormatting.WHITE+ "Render:" +TextFormatting.RED + " False" );
		}
    }

	@Override
	@SideOnly(Side.CLIENT)
	public String func_77653_i(ItemStack stack)
	{
		String baseName = super.func_77653_i(stack);

		return TextFormatting.WHITE + baseName;
	}
	
	/**
	 * Lists only a single metadata-0 stack in this item's tab.
	 */
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
		
		if (this.func_194125_a(tab))
		{
			
		    list.add(new ItemStack(this,1,0));
		}
	}
    
	   @Override
	    public BaubleType getBaubleType(ItemStack itemstack) {
	        return BaubleType.HEAD;
	    }
	/**
	 * The copy is cut to one item so only one is equipped while the held stack is shrunk by one.
	 * Sneaking skips the equip branch entirely and goes to the render toggle. The client returns
	 * SUCCESS without touching slots; the server does the real change.
	 */
	@Override
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);
		
		if(canEquip(toEquip, player) && !player.func_70093_af()) {
			
			if (world.field_72995_K)
				return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
			
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
			for(int i = 0; i < baubles.getSlots(); i++)
 {
				// Takes the first slot that accepts the item and is empty or whose occupant allows
				// unequipping; the cast assumes anything in a bauble slot implements IBauble.
				if (baubles.isItemValidForSlot(i, toEquip, player)) {
					ItemStack stackInSlot = baubles.getStackInSlot(i);
					if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
						// The slot is emptied before the new item is set, and the equip hook runs
						// only after the new item is in place.
						baubles.setStackInSlot(i, ItemStack.field_190927_a);
						baubles.setStackInSlot(i, toEquip); 
						((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
						stack.func_190918_g(1);
						
						// A displaced bauble gets its unequip hook; it is handed back as the
						// result when the hand is now empty, otherwise it is given to the player's
						// inventory.
						if (!stackInSlot.func_190926_b()) {
							((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
							if (stack.func_190926_b())
								return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
							else ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);	
						}						
						
						return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
					}
				}
			}
		}

		// Sneak-use toggles whether the bauble is rendered
		if(!player.field_70170_p.field_72995_K && player.func_70093_af())
	    {
	        // Flips 0 to 1 through Render and 1 back to 0; any other stored value is left
	        // unchanged. The method then returns PASS either way.
	        if(this.getRender(stack) == 0)
	        {
	          this.Render(stack);
	        }else
	      
		    if(this.getRender(stack) == 1)
		    {
			  this.setRender(0, stack);
		    }
	    }
			
	    return ActionResult.newResult(EnumActionResult.PASS, stack);
	}
	/**
	 * Creates the tag if the stack has none, then writes the current value plus one, e.g. 0
	 * becomes 1, and returns the new value.
	 */
	public int Render(ItemStack stack) {
		if(!stack.func_77942_o()){
			stack.func_77982_d(new NBTTagCompound());		
		}
		stack.func_77978_p().func_74768_a("render", this.getRender(stack)+1);
		
		return this.getRender(stack) ;
	}
	
	/**
	 * Assumes the stack already has a tag; the sneak toggle only calls this after reading a stored
	 * 1, which implies a tag exists.
	 */
	public int setRender(int value, ItemStack stack) {
	
		stack.func_77978_p().func_74768_a("render",value);
		return this.getRender(stack);
	}
	/**
	 * A missing tag or key reads as 0, meaning rendered.
	 */
	public int getRender(ItemStack stack){
		return stack.func_77942_o()&& stack.func_77978_p().func_74764_b("render") ? stack.func_77978_p().func_74762_e("render") : 0;
	}
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.COMMON;
	}

	/**
	 * Appends the metadata to the base translation key, e.g. key ".0" for the only listed stack.
	 */
	@Override
	public String func_77667_c(ItemStack stack) {
		return this.func_77658_a()+"."+stack.func_77952_i();
	}
	
	// UTIL METHODS
	
		private static final int[] EMPTY_INT_ARRAY = new int[0];

		/**
		 * Every helper below goes through this, so even getters attach an empty tag compound to a
		 * stack that had none.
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

		/**
		 * Writes are ignored for the key "ench" in any letter case.
		 */
		public static void setCompound(ItemStack stack, String tag, NBTTagCompound cmp) {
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

		/**
		 * Empty stacks always count as lacking the key, so getters return their default for them.
		 */
		public static boolean verifyExistance(ItemStack stack, String tag) {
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

		/**
		 * When the key is absent, nullifyOnFail chooses between returning null and a fresh empty
		 * compound that is not stored on the stack.
		 */
		public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail) {
			return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
		}

		public static String getString(ItemStack stack, String tag, String defaultExpected) {
			return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
		}

		public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
			return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullifyOnFail ? null : new NBTTagList();
		}
		
		private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
		private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";

		/**
		 * Defaults to 0 when no hash has been recorded yet.
		 */
		public static int getLastPlayerHashcode(ItemStack stack) {
			return getInt(stack, TAG_HASHCODE, 0);
		}

		public static void setLastPlayerHashcode(ItemStack stack, int hash) {
			setInt(stack, TAG_HASHCODE, hash);
		}


		/**
		 * A stored high half of 0 is treated as missing: a random UUID is written as two longs and
		 * the method recurses once to read them back, so later calls on the same stack return the
		 * same UUID.
		 */
		public static UUID getBaubleUUID(ItemStack stack) {
			long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
			if(most == 0) {
				UUID uuid = UUID.randomUUID();
				setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
				setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());

				return getBaubleUUID(stack);
			}
			long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);

			return new UUID(most, least);
		}
	
		 /**
		  * Runs only on the server; builds the three modifiers and applies them to the wearer's
		  * attribute map.
		  */
		 @Override
		 public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
		        if (!player.field_70170_p.field_72995_K) {
		            Multimap<String, AttributeModifier> attributes = HashMultimap.<String,
		                    AttributeModifier>create();
		            fillModifiers(attributes, stack,stack);
		            player.func_110140_aT().func_111147_b(attributes);
		        }
		    }

		    /**
		     * Removes the modifiers rebuilt from the same stack UUID; unlike equipping, this runs
		     * without a vampire check.
		     */
		    @Override
		    public void onUnequipped(ItemStack stack, EntityLivingBase player) {
		        if (!player.field_70170_p.field_72995_K) {
		            Multimap<String, AttributeModifier> attributes = HashMultimap.<String,
		                    AttributeModifier>create();
		            fillModifiers(attributes, stack,stack);
		            player.func_110140_aT().func_111148_a(attributes);
		        }
		    }

		    /**
		     * Only vampires receive modifiers; recording the wearer's hash here stops the worn
		     * tick from re-applying them immediately.
		     */
		    @Override
		    public void onEquipped(ItemStack stack, EntityLivingBase player) {
		        if(player == null) return;
		        if (!player.field_70170_p.field_72995_K && VampirismHelper.isVampire(player)) {
		            onEquippedOrLoadedIntoWorld(stack, player);
		            setLastPlayerHashcode(stack, player.hashCode());
		        }
		    }
		     /**
		      * The first stack argument is ignored. Operation 0 adds flat amounts (0.02
		      * resistance, 0.5 reach); operation 1 adds 0.05 times the base attack damage, i.e.
		      * +5%. One UUID is reused across three different attributes. The modifiers are marked
		      * not to be saved, so they must be re-applied after loading.
		      */
		     private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack  unused , ItemStack stack) {
		    	 if(stack.func_190926_b()) return;
		    	 attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "RESISTANCE", 0.02F, 0).func_111168_a(false));
		         attributes.put( EntityPlayer.REACH_DISTANCE.func_111108_a(),  new AttributeModifier(getBaubleUUID(stack), "REACHDISTANCE", +0.5, 0).func_111168_a(false));
		         attributes.put( SharedMonsterAttributes.field_111264_e.func_111108_a(),  new AttributeModifier(getBaubleUUID(stack), "ATTACKDAMAGE", +0.05F, 1).func_111168_a(false));
		    }
		     @Override
		     public void onWornTick(ItemStack stack, EntityLivingBase player) {
		        // A different hash code means a new wearer object, e.g. after the player reloads,
		        // so vampire modifiers are applied once more and the new hash is stored.
		        if(getLastPlayerHashcode(stack) != player.hashCode() && VampirismHelper.isVampire(player)) {
		            onEquippedOrLoadedIntoWorld(stack, player);
		           
		            setLastPlayerHashcode(stack, player.hashCode());
		        }
		        if(VampirismHelper.isHunter(player))
		        {
		        	// Re-applied every tick for hunters with a 150-tick (7.5 second) duration and
		        	// amplifier 4, i.e. level V, so it never lapses while worn.
		        	player.func_70690_d(new PotionEffect(MobEffects.field_76437_t,150,4));
		        }

		    }
		    
		    @SideOnly(Side.CLIENT)
		    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks) {
		        // Draws only in the head pass and only while the render flag is 0. It binds the
		        // block texture atlas and moves to the player's head. It then turns 90 degrees
		        // about Y and 180 about X, shifts down one unit and draws a fresh one-item stack
		        // of this item with the ground transform.
		        if (type == RenderType.HEAD && this.getRender(stack) == 0) {
		            Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
		            IRenderBauble.Helper.translateToHeadLevel(player);
		            GlStateManager.func_179152_a(1.0F, 1.0F, 1.0F);
		            GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
		            GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
		            boolean armor = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
		            GlStateManager.func_179109_b(0.0F, armor ? -1.0F : -1.0F, 0.0F);
		            Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(this,1), ItemCameraTransforms.TransformType.GROUND);
		        }

		    }

		

}
