/*
 * Defines a body-slot accessory that adds attribute modifiers to its wearer while worn and can
 * draw a cloak model on the player. Per-stack state lives in the stack's NBT: "render" and "cloak"
 * integers that right-click toggles, a random UUID split into two longs, and the hash of the last
 * wearer. The equip, load and wear-tick hooks build the modifier set from the current "cloak"
 * value and apply it on the server; unequip builds the same set and removes it. The tooltip and
 * the body render read the same NBT values on the client. A block of static NBT helpers, which
 * create the tag compound on demand, backs the UUID and wearer-hash storage.
 */
package com.torvalix.items.baubles;

import baubles.api.BaubleType;
import baubles.api.IBauble;
import baubles.api.render.IRenderBauble;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.objects.items.accessories.asorah_cloak;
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
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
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
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class AsorahCloak extends BaublesExtender implements IBauble, IRenderBauble {
	
	/**
	 * NBT key for the hashCode of the last wearer; it reads 0 when absent, so a fresh stack
	 * reapplies its modifiers on the first worn tick unless the wearer's hash happens to be 0.
	 */
	private static final String TAG_HASHCODE = "playerHashcode";
	
	/**
	 * Together with the key below, this stores a UUID's high and low 64 bits; a high half of 0 is
	 * read as "no UUID yet".
	 */
	private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	
	private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";
	
	/**
	 * Each construction appends this instance to ItemInit.ITEMS, so every cloak built here adds
	 * one more entry to that shared list.
	 */
	public AsorahCloak(String name) {
		func_77655_b(name);
		setRegistryName(name);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		this.func_77625_d(1);
		ItemInit.ITEMS.add(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // All tooltip lines sit inside this check, including the render and attunement lines
        // further down, because this block's closing brace comes after them.
        if(Minecraft.func_71410_x().field_71439_g != null) {
                        
        	tooltip.add(TextFormatting.BLUE + "+3% Damage Resistance");
        	tooltip.add(TextFormatting.BLUE + "+10% ATK Damage");
            tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
            
            // The superclass lines are added only when this check passes, and they come after the
            // fixed summary lines.
            if(GuiScreen.func_146272_n()) {
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
                tooltip.add("TextFormatting.OBFUSCATED");
            }
        

        // Render value 0 reads as True and 1 as False; any other stored value prints no render
        // line.
        if(getRender(stack) == 0) {
        	tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.BLUE + " True");
        }
        if(getRender(stack) == 1) {
        	tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False");
        }
           // Cloak value 0 prints an attunement line and 1 prints an ability line; other values
           // print neither.
           if(getCloak(stack) == 0) {
        	tooltip.add(TextFormatting.WHITE + "Attunement:" + TextFormatting.GREEN + " J'zahar");
        }
           if(getCloak(stack) == 1) {
            tooltip.add(TextFormatting.WHITE + "Ability:" + TextFormatting.RED + " Chag'aroth");
        }
              
    }
    }
	
	@Override
	public void func_150895_a (CreativeTabs tab, NonNullList<ItemStack> items) {
		// Only number 0 is listed, so the tab shows one variant of this item.
		if (func_194125_a(tab)) {
			items.add(new ItemStack(this, 1, 0));
			}
	}
			
			@Override
			public BaubleType getBaubleType(ItemStack itemstack) {
				return BaubleType.BODY;
			}
			
			@Nonnull
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
				ItemStack stack = player.func_184586_b(hand);
				ItemStack toEquip = stack.func_77946_l();
				toEquip.func_190920_e(1);
			
			// server side only: sneaking toggles whether the cloak model is rendered
			if ((!player.field_70170_p.field_72995_K) && (!player.func_70093_af())){
				// Non-sneaking use flips the "cloak" attunement between 0 and 1.
				if(getCloak(stack) == 0) {
					// CloakAddition raises 0 to 1, and the branch below resets 1 to 0, so repeated
					// uses on this path alternate 0 and 1 and never reach 2 to 4.
					CloakAddition(stack);
					}
				else if(getCloak(stack) == 1) {
					setCloak(0, stack);
				}
			}
			// Render raises 0 to 1 and setRender drops 1 back to 0; a stored value above 1 is left
			// unchanged here.
			if ((!player.field_70170_p.field_72995_K) && (player.func_70093_af())){
				if(getRender(stack) == 0) {
					 Render(stack);
				}
				else if(getRender(stack) == 1) {
				 setRender(0, stack);
			}
			}
			
			
			return ActionResult.newResult(EnumActionResult.PASS, stack);
		}
		
		/**
		 * Creates the compound if it is missing, then writes the current value plus one and
		 * returns it; for example, 0 becomes 1.
		 */
		public int Render(ItemStack stack)
		{
			if (!stack.func_77942_o())
			{
				stack.func_77982_d(new NBTTagCompound());
			}
			stack.func_77978_p().func_74768_a("render", getRender(stack) + 1);
			return getRender(stack);
		}

		/**
		 * Writes without creating a compound, so the stack must already have one; the use handler
		 * calls this only after getRender read 1, which requires the key to exist.
		 */
		public int setRender(int value, ItemStack stack)
		{
			stack.func_77978_p().func_74768_a("render", value);
			return getRender(stack);
		}

		/**
		 * A missing compound and a missing key both read as 0, which the tooltip and the renderer
		 * treat as visible.
		 */
		public int getRender(ItemStack stack)
		{
			return stack.func_77942_o() && stack.func_77978_p().func_74764_b("render") ? stack.func_77978_p().func_74762_e("render") : 0;
		}

		/**
		 * Same pattern as Render, but on the "cloak" key, which fillModifiers uses to pick the
		 * modifier pair.
		 */
		public int CloakAddition(ItemStack stack)
		{
			if (!stack.func_77942_o())
			{
				stack.func_77982_d(new NBTTagCompound());
			}
			stack.func_77978_p().func_74768_a("cloak", getCloak(stack) + 1);
			return getCloak(stack);
		}

		public int setCloak(int value, ItemStack stack)
		{
			stack.func_77978_p().func_74768_a("cloak", value);
			return getCloak(stack);
		}

		/**
		 * Returns 0 when the compound or the key is missing, giving a new stack the value-0
		 * modifier pair.
		 */
		public int getCloak(ItemStack stack)
		{
			return stack.func_77942_o() && stack.func_77978_p().func_74764_b("cloak") ? stack.func_77978_p().func_74762_e("cloak") : 0;
		}
		
		@Override
		@SideOnly(Side.CLIENT)
		public String func_77653_i(ItemStack stack)
		{
			return TextFormatting.BLUE + super.func_77653_i(stack);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack)
		{
			return EnumRarity.COMMON;
		}
		
		@Override
		public String func_77667_c(ItemStack stack)
		{
			// Appends a dot and the stack's number to the base key, so each number gets its own
			// key.
			return this.func_77658_a() + "." + stack.func_77952_i();
		}
		
		//for render model start
		private final static ResourceLocation texture = new ResourceLocation("torvalix:textures/models/other/asorah_cloak.png");
			/**
			 * Client-only model shared by every cloak; it is created on the first body render and
			 * reused after that.
			 */
			@SideOnly(Side.CLIENT)
			private static asorah_cloak robe;
		
		    @SideOnly(Side.CLIENT)
		ResourceLocation getRobeTexture()
		{
		    return texture;
		}
		
		    @Override
		    @SideOnly(Side.CLIENT)
			public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) {
		        // The second if has no braces around it and forms the body of this one, so drawing
		        // needs both the BODY pass and render value 0.
		        if(type == RenderType.BODY)
		        if(getRender(stack) == 0) {	                	
		            IRenderBauble.Helper.rotateIfSneaking(player);

		            // When the chest slot is not empty, the model is moved down by 0.07 instead of
		            // 0.01 before scaling to 0.8.
		            final boolean armor = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
		            GlStateManager.func_179109_b(0F, armor ? -0.07F : -0.01F, 0F);
		            GlStateManager.func_179152_a(0.8F, 0.8F, 0.8F);
		            if (robe == null)
		                robe = new asorah_cloak();

		            Minecraft.func_71410_x().field_71446_o.func_110577_a(getRobeTexture());
		            robe.render(0.08F);
		        }
		    }


	    
	//for render model end
	
    private static final int[] EMPTY_INT_ARRAY = new int[] { };

  /**
   * Every helper below goes through this method, so even a read attaches an empty compound to a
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

  public static void setCompound(ItemStack stack, String tag, NBTTagCompound cmp) {
    // A tag named "ench", in any letter case, is skipped without any signal.
    if (!tag.equalsIgnoreCase("ench")) {
      getNBT(stack).func_74782_a(tag, cmp);
    }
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
   * An empty stack returns false without touching its NBT; otherwise getNBT may attach a compound
   * before the key check.
   */
  public static boolean verifyExistance(ItemStack stack, String tag) {
    if(stack.func_190926_b())
      return false;

    NBTTagCompound nbttagcompound = getNBT(stack);
    return nbttagcompound.func_74764_b(tag);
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
    // A missing key returns the shared EMPTY_INT_ARRAY instance rather than a new array.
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

  public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail) {
    // When the key is missing, nullifyOnFail chooses between null and a new empty compound; that
    // compound is returned but not stored on the stack.
    return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
  }

  public static String getString(ItemStack stack, String tag, String defaultExpected) {
    return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
  }

  public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
    return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullifyOnFail ? null : new NBTTagList();
  }
  
	/**
	 * Assigns a random UUID on first use: a high half of 0 means none is stored, so a new one is
	 * drawn, written as two longs and read back through the recursive call. If the drawn high half
	 * is itself 0, the call draws again.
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
    @Override
    public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
        if(!player.field_70170_p.field_72995_K) {
        // Builds the set fresh from the current cloak value and adds it to the wearer's attribute
        // map, on the server only.
        Multimap<String, AttributeModifier> attributes = HashMultimap.<String,AttributeModifier>create();
        fillModifiers(attributes, stack, stack);
        player.func_110140_aT().func_111147_b(attributes);
        }
    }
    @Override
	public void onUnequipped(ItemStack stack, EntityLivingBase player) {
		if (!player.field_70170_p.field_72995_K) {
			// Rebuilds the same set in order to remove it; the match relies on the stack's UUID,
			// so the stored UUID must stay fixed while the cloak is worn.
			Multimap<String, AttributeModifier> attributes = HashMultimap.<String, AttributeModifier>create();
			fillModifiers(attributes, stack, stack);
			player.func_110140_aT().func_111148_a(attributes);
		}
	}
    
	 @Override
	 public void onEquipped(ItemStack stack, EntityLivingBase player) {
	    if(player != null && !player.field_70170_p.field_72995_K) {
	      onEquippedOrLoadedIntoWorld(stack, player);
	      // Recording the hash right after applying stops onWornTick from applying the same set
	      // again on the next tick.
	      setLastPlayerHashcode(stack, player.hashCode());
	    }
	  }

    
  	/**
  	 * Maps cloak values 0 to 4 to a pair of modifiers that share the stack's UUID; any other value
  	 * adds nothing. Operation 0 adds 0.03 resistance directly, while operation 1 adds base times
  	 * amount; for example, a base of 1.0 gains 0.1 from the ATTACKDAMAGE modifier.
  	 */
  	private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
  		if(stack.func_190926_b()) return;
	  if(getCloak(stack) == 0) {
		  attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "RESISTANCE", 0.03F, 0).func_111168_a(false));
	  	  attributes.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "ATTACKDAMAGE", 0.1F, 1).func_111168_a(false));
	  }
	  if(getCloak(stack) == 1) {
		  attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "RESISTANCE", 0.03F, 0).func_111168_a(false));
		  attributes.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "ATTACKDAMAGE", 0.1F, 1).func_111168_a(false));
	  }
	  
	  // Value 2 swaps the ATTACKDAMAGE modifier for MAGICDAMAGE at 0.45, and value 4 below uses
	  // MOVEMENTSPEED at 0.05, both with operation 1.
	  if(getCloak(stack) == 2) {
		  attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "RESISTANCE", 0.03F, 0).func_111168_a(false));
		  attributes.put(PotionCoreAttributes.MAGIC_DAMAGE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "MAGICDAMAGE", 0.45F, 1).func_111168_a(false));
	  }
	  if(getCloak(stack) == 3) {
		  attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "RESISTANCE", 0.03F, 0).func_111168_a(false));
		  attributes.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "ATTACKDAMAGE", 0.1F, 1).func_111168_a(false));
	  }
	  
	  if(getCloak(stack) == 4) {
		  attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "RESISTANCE", 0.03F, 0).func_111168_a(false));
		  attributes.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "MOVEMENTSPEED", 0.05F, 1).func_111168_a(false));
	  }

  	}
    
	// re-applies the modifiers whenever the wearer differs from the last one recorded on the stack
	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player) {
	    // The comparison uses hashCode, so a wearer whose hash differs from the stored one counts
	    // as new, and its modifiers are applied again.
	    if(getLastPlayerHashcode(stack) != player.hashCode()) {
	      onEquippedOrLoadedIntoWorld(stack, player);
	      setLastPlayerHashcode(stack, player.hashCode());
	    }
	}

    /**
     * Returns 0 when the key is absent, because getInt falls back to the given default.
     */
    public static int getLastPlayerHashcode(ItemStack stack) {
   	  return getInt(stack, TAG_HASHCODE, 0);
     }
   
    public static void setLastPlayerHashcode(ItemStack stack,int hash) {
   	  setInt(stack, TAG_HASHCODE, hash);
     }
}
