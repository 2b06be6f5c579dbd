/*
 * A body-slot bauble item (a cloak, registered via the Baubles API) that gives damage resistance
 * and magic shielding attribute modifiers while worn, and draws a custom model on the wearer.
 * Right-click on the server equips a one-item copy into the first bauble slot that accepts it,
 * swapping out the occupant. Sneak right-click flips an integer "render" tag between 0 and 1
 * instead. The modifiers share one random UUID kept in the stack's NBT. They are added on equip,
 * removed on unequip, and re-added from the worn tick whenever the stored wearer hashcode no
 * longer matches.
 */
package com.torvalix.items.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.objects.items.accessories.jzahar_cloak;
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
import net.minecraftforge.items.ItemHandlerHelper;

public class JzakiCloak extends BaublesExtender implements IBauble, IRenderBauble{
	
	/**
	 * Holds the wearer's hashCode from when modifiers were last applied, so onWornTick can detect
	 * a different player object and apply them again.
	 */
	private static final String TAG_HASHCODE = "playerHashcode";
	private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";
	
	
	/**
	 * Stack size is capped at 1 and the instance appends itself to ItemInit.ITEMS during
	 * construction.
	 */
	public JzakiCloak(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		this.func_77625_d(1);
		ItemInit.ITEMS.add(this);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
         // Lines are added only when a client player exists. The render line shows True for a
         // value of 0 or a missing tag, and False for 1; any other value shows neither.
         if (Minecraft.func_71410_x().field_71439_g != null) {
        	 tooltip.add(TextFormatting.BLUE + "+3% Damage Resistance");
        	 tooltip.add(TextFormatting.BLUE + "+30% Magic Shield");
        	 tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
             // The parent's tooltip lines and the set name appear only while Shift is held.
             if(GuiScreen.func_146272_n())
             {
            	   super.func_77624_a(stack, worldIn, tooltip, flagIn);
            	   tooltip.add(TextFormatting.GREEN + "J'zahar Set");
                  }
             if (getRender(stack) == 0) {
            	 tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.BLUE + " True");
            	 }
             if (getRender(stack) == 1) {
            	 tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False");
            	 }
         }
   }
   
   @SideOnly(Side.CLIENT)
	public String func_77653_i(ItemStack stack){
		return TextFormatting.GREEN + super.func_77653_i(stack);
	}
   
   
   public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list)
	{
		if(this.func_194125_a(tab))
		{
			// Only the metadata-0 stack is listed in the tab.
			list.add(new ItemStack(this, 1, 0));
		}
	}
      
   public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.BODY;
	}
    
   
   // Right click equips the cloak; sneak + right click toggles its rendering
   @Nonnull
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		// The count-1 copy is what goes into the slot; the held stack is shrunk only after a slot
		// has accepted the copy.
		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);
		
		// Sneaking skips equipping entirely, so a sneak-click always falls through to the render
		// toggle below.
		if (canEquip(toEquip, player) && !player.func_70093_af())
		{
			// The client reports success without touching inventories; the server performs the
			// actual swap.
			if(world.field_72995_K) return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);

			for(int i = 0; i < baubles.getSlots(); i++)
			{
				if(baubles.isItemValidForSlot(i, toEquip, player))
				{
					ItemStack stackInSlot = baubles.getStackInSlot(i);
					// An occupied slot is taken only if its bauble allows unequipping. The cast
					// assumes every non-empty bauble-slot stack holds an IBauble item.
					if(stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player))
					{
						baubles.setStackInSlot(i, ItemStack.field_190927_a);

						baubles.setStackInSlot(i, toEquip);
						((IBauble)toEquip.func_77973_b()).onEquipped(toEquip, player);

						stack.func_190918_g(1);

						if(!stackInSlot.func_190926_b())
						{
							((IBauble)stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
							// If the held stack was a single item and is now empty, the displaced
							// bauble becomes the hand's result. Otherwise it is handed to the
							// player through ItemHandlerHelper.
							if(stack.func_190926_b()) return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
							else ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
						}

						return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
					}
				}
			}
		}
		// The toggle runs only on the server and only while sneaking. For example, value 0 goes
		// through Render to become 1, and value 1 is set back to 0.
		if (player.field_70170_p.field_72995_K || !player.func_70093_af()) {
			
		}else {
			if (getRender(stack) == 0) {
				
				Render(stack);
			}else if(getRender(stack) == 1) {
				setRender(0, stack);
			}
		}
		
		// PASS is returned after a toggle, and also when no slot accepted the cloak.
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}
   
   /**
    * Adds 1 to the current value and creates the tag compound if it is absent. A stack with no tag
    * reads 0, so it ends at 1.
    */
   public int Render(ItemStack stack) {
		if (!stack.func_77942_o()) {
       	 stack.func_77982_d(new NBTTagCompound());
       	 
       }
       
		stack.func_77978_p().func_74768_a("render", getRender(stack)+1);
		
		return getRender(stack);
	}
   
   /**
    * Expects the stack to already carry a tag compound. Its only caller runs after getRender
    * returned 1, which requires one.
    */
   public int setRender(int value, ItemStack stack) {
	   
	   stack.func_77978_p().func_74768_a("render", value);
	   
	   return getRender(stack);
   }
   
   /**
    * A missing compound or key reads as 0, which means the cloak is drawn.
    */
   public int getRender(ItemStack stack ) {
	   return stack.func_77942_o() && stack.func_77978_p().func_74764_b("render") ? stack.func_77978_p().func_74762_e("render") : 0;
   }
     
   public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.COMMON;
	}
   
   public String func_77667_c(ItemStack stack) {
	      // The translation key gets the damage value appended, for example ".0" for metadata 0.
	      return this.func_77658_a() + "." + stack.func_77952_i();
	   }
   
   //This is where the cloak texture is
  	private static final ResourceLocation texture = new ResourceLocation("torvalix:textures/models/other/jzahar_cloak.png");
  	//This is where the model of the cloak is
  	@SideOnly(Side.CLIENT)
  	private static jzahar_cloak robe;
     
  	@SideOnly(Side.CLIENT)
  	ResourceLocation getRobeTexture() 
  { 
      return texture; 
  }
  	@SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks)
    {

       // Drawing happens only in the BODY pass and only while the render value is 0.
       if (type == IRenderBauble.RenderType.BODY && getRender(stack) == 0)
       {
        IRenderBauble.Helper.rotateIfSneaking(player);
        // With a chestplate equipped the model is lowered by 0.07 instead of 0.01. It is then
        // scaled to 0.8 in every case.
        boolean armor = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
        GlStateManager.func_179109_b(0F, armor ? -0.07F : -0.01F, 0F);
        GlStateManager.func_179152_a(0.8F, 0.8F, 0.8F);
        
        // The model is built once, on first render, and shared statically by every stack.
        if (robe == null)
        {
  	      robe = new jzahar_cloak();
         }
        // The texture must be bound before robe.render, which is passed a scale of 0.08.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(getRobeTexture());
        robe.render(0.08F);
        
       }
       
    }
  
  	// NBT helpers
    private static final int[] EMPTY_INT_ARRAY = new int[0];
    
    /**
     * Attaches an empty compound when the stack has none. Because verifyExistance calls this, even
     * the getters add a tag to non-empty stacks.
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
		// A tag named "ench", in any letter case, is silently ignored.
		if(!tag.equalsIgnoreCase("ench")) {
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
	
	public static boolean verifyExistance(ItemStack stack, String tag) {
		// An empty stack never counts as having a key. The && short-circuits, so getNBT is not
		// called on it.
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

	public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail) {
		// For a missing key this returns either null or a fresh compound that is not attached to
		// the stack, depending on nullifyOnFail.
		return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
	}
	
	public static String getString(ItemStack stack, String tag, String defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
	}

	public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullifyOnFail ? null : new NBTTagList();
	}
	
	//UUID stored on the stack, used for the cloak's attribute modifiers
    public static UUID getBaubleUUID(ItemStack stack) {
		// A most-significant half of 0 means no UUID is stored yet. A random one is generated,
		// both halves are saved, and one recursive call reads them back.
		long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);

		if (most == 0) {
			UUID uuid = UUID.randomUUID();
			setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
			setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());

			return getBaubleUUID(stack);
		}

		long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);
		return new UUID(most, least);
	}
    
    //Attributes
    @Override
	public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
		// Runs only on the server. It builds the modifier map and adds it to the entity's
		// attribute map.
		if (!player.field_70170_p.field_72995_K) {
			Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			fillModifiers(attributes, stack, stack);
			player.func_110140_aT().func_111147_b(attributes);
		}
	}

	@Override
	public void onUnequipped(ItemStack stack, EntityLivingBase player) {
		if (!player.field_70170_p.field_72995_K) {
			Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			fillModifiers(attributes, stack, stack);
			// The same modifiers are rebuilt for removal. Because the UUID is read from the stack,
			// they match the ones that were applied.
			player.func_110140_aT().func_111148_a(attributes);
		}
	}

	@Override
	public void onEquipped(ItemStack stack, EntityLivingBase player) {
		// Recording the hashcode here stops the next onWornTick from applying the modifiers a
		// second time.
		if (player != null && !player.field_70170_p.field_72995_K) {
			onEquippedOrLoadedIntoWorld(stack, player);
			setLastPlayerHashcode(stack, player.hashCode());
		}
	}

	/**
	 * The first ItemStack parameter is ignored. An empty stack contributes no modifiers.
	 */
	private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
		if (stack.func_190926_b())
			return;

		// Operation 0 adds a flat 0.03 to damage resistance, and operation 1 adds 30% of the base
		// magic shielding. Both use the stack's UUID and are marked not to be saved, which is why
		// onWornTick applies them again after a reload.
		attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "RESISTANCE", 0.03F, 0).func_111168_a(false));
		attributes.put(PotionCoreAttributes.MAGIC_SHIELDING.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "MAGICSHIELD", 0.3F, 1).func_111168_a(false));

	}
	
	

	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player) {
		// A mismatch triggers re-application. This happens for a new player object or for a fresh
		// stack whose missing tag reads 0. On the client the hashcode is still stored, but
		// applying the modifiers does nothing there.
		if (getLastPlayerHashcode(stack) != player.hashCode()) {
			onEquippedOrLoadedIntoWorld(stack, player);
			setLastPlayerHashcode(stack, player.hashCode());
		}
	}
	
	/**
	 * Returns 0 when no hashcode has been stored.
	 */
	public static int getLastPlayerHashcode(ItemStack stack) {
		return getInt(stack, TAG_HASHCODE, 0);
	}

	public static void setLastPlayerHashcode(ItemStack stack, int hash) {
		setInt(stack, TAG_HASHCODE, hash);
	}



}
