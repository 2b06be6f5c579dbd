/*
 * Defines a body-slot Baubles cloak item that raises the wearer's damage resistance and movement
 * speed through attribute modifiers, and can draw a cloak model on the player. Right-clicking with
 * it equips a one-item copy into the first Baubles slot that accepts it, and swaps out the item
 * already there. If func_70093_af is true, right-clicking on the server instead toggles an NBT
 * "render" flag, which the tooltip and the body renderer both read. The modifiers use a UUID
 * stored on the stack, so the set that is applied and the set that is removed are the same. A
 * wearer hash code is also stored on the stack, and onWornTick uses it to re-apply modifiers when
 * the wearer changes. A block of static NBT helpers backs that per-stack state.
 */
package com.torvalix.items.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.objects.items.accessories.sacthoth_cloak;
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
import net.minecraftforge.items.ItemHandlerHelper;

public class SacthothCloak extends BaublesExtender implements IBauble, IRenderBauble
{
 
    /**
     * NBT key that holds the hash code of the last entity the modifiers were applied to.
     */
    private static final String TAG_HASHCODE = "playerHashcode";

  /**
   * Each constructed instance appends itself to ItemInit.ITEMS, so each item instance should be
   * created only once.
   */
  public SacthothCloak(String name)
    {
        super();
        func_77655_b(name);
        setRegistryName(name);
        func_77637_a(TorvaLix.FUNKYMODTAB);
        this.func_77625_d(1);
        ItemInit.ITEMS.add(this);
        
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
    	// The tooltip lines are built only while the client's field_71439_g is non-null.
    	if(Minecraft.func_71410_x().field_71439_g != null) 
    	{
                 {
                    tooltip.add(TextFormatting.BLUE + "+3% Damage Resistance");
                    tooltip.add(TextFormatting.BLUE + "+5% Movement Speed");
                    tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
                     // The superclass lines and the set label are added only while
                     // GuiScreen.func_146272_n() returns true. The stat lines above are always
                     // shown.
                     if(GuiScreen.func_146272_n())
                           {
                    	    super.func_77624_a(stack, worldIn, tooltip, flagIn);
                            tooltip.add(TextFormatting.RED + "Sacthoth Set");
                           }
                     // A render flag of 0 prints True and 1 prints False. Any other stored value
                     // adds no render line.
                     if(getRender(stack) == 0)
				      {
                       tooltip.add(TextFormatting.WHITE + "Render:"+ TextFormatting.BLUE + " True" );
				      }
				      if(getRender(stack) == 1)
				      {
				         tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False" );
				      }	
    	         }
    	 }
    }
    
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
     // Exactly one stack, with metadata 0, is listed for a matching tab.
     if(this.func_194125_a(tab)) {
    	    
    	    list.add(new ItemStack(this, 1, 0));
    	}
    
    }
     @Override
     public BaubleType getBaubleType(ItemStack itemstack)
    {
        return BaubleType.BODY;
    }
     
     /**
      * Equips the held item into a Baubles slot when func_70093_af is false, and otherwise may
      * toggle the render flag. The result is SUCCESS after an equip and PASS in every other case.
      */
     @Nonnull
	    @Override
	    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {

	        ItemStack stack = player.func_184586_b(hand);
	        // Works on a one-item copy, so the held stack keeps its count until a slot has
	        // actually taken the item.
	        ItemStack toEquip = stack.func_77946_l();
	        toEquip.func_190920_e(1);

	        if (canEquip(toEquip, player) && !player.func_70093_af()) {
	            // When field_72995_K is set, the call returns SUCCESS before any slot is touched,
	            // so all slot changes happen on the other side only.
	            if (world.field_72995_K) {
	                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	            }

	            IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);

	            for (int i = 0; i < baublesHandler.getSlots(); i++) {
	                if (baublesHandler.isItemValidForSlot(i, toEquip, player)) {
	                    ItemStack stackInSlot = baublesHandler.getStackInSlot(i);
	                    // A slot is taken if it is empty or if its occupant's canUnequip allows
	                    // it. A non-empty occupant's item is cast to IBauble.
	                    if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {

	                        // Clear the slot before putting the new stack in
	                        baublesHandler.setStackInSlot(i, ItemStack.field_190927_a);
	                        baublesHandler.setStackInSlot(i, toEquip);


	                        ((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
	                        // The held stack loses one item only after the copy is in the slot and
	                        // onEquipped has run.
	                        stack.func_190918_g(1);

	                        // The displaced item gets onUnequipped, which removes its modifiers.
	                        // If the held stack is now empty (count 1 → 0), the old item becomes
	                        // the hand result. Otherwise it is handed to the player.
	                        if (!stackInSlot.func_190926_b()) {
	                            ((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
	                            if (stack.func_190926_b()) {
	                                return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
	                            } else {
	                                ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
	                                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	                            }
	                        }
	                        return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	                    }
	                }
	            }
	        }
	        
	        // Runs on the server when func_70093_af is true, including after a failed equip
	        // attempt. The flag goes 0 → 1 through Render and 1 → 0 through setRender. Any other
	        // value is left unchanged.
	        if(!player.field_70170_p.field_72995_K && player.func_70093_af() )
				{
				  if(this.getRender(stack) == 0)
				  {
				   this.Render(stack);
				  }
				  else if(this.getRender(stack) == 1)
				  {
				   this.setRender(0, stack); 
				  }
			}
	 
	        return ActionResult.newResult(EnumActionResult.PASS, stack);
	    }
      
        /**
         * Adds one to the stored flag, creating the tag compound first if needed, and returns the
         * new value. For example, no tag gives 0 + 1 = 1.
         */
        public int Render(ItemStack stack)
		{
		if(!stack.func_77942_o())
			{
			  stack.func_77982_d(new NBTTagCompound());	  
		    }		
		  NBTTagCompound nbt = stack.func_77978_p();
		  nbt.func_74768_a("render", getRender(stack) + 1);
		  
		 return getRender(stack);
		 }
		 
		 /**
		  * Reads the compound without creating it, so the stack must already have a tag. In the
		  * toggle, this holds because it is called only after getRender returned 1, which needs
		  * the key to exist.
		  */
		 public int setRender(int render, ItemStack stack)
		{
		NBTTagCompound nbt = stack.func_77978_p();
		nbt.func_74768_a("render", render);
		return getRender(stack);
	   }
		
		/**
		 * Returns 0 when the stack has no tag or no "render" key, so a new stack starts with
		 * rendering on.
		 */
		public int getRender(ItemStack stack)
		{
		NBTTagCompound nbt = stack.func_77978_p();
		return stack.func_77942_o() && nbt.func_74764_b("render") ? nbt.func_74762_e("render") : 0;
		}
    
    @Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack) {
        return TextFormatting.RED + super.func_77653_i(stack);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.COMMON;
    }
    
    /**
     * Appends the metadata to the base name; metadata 0 gives "<base>.0".
     */
    @Override
    public String func_77667_c(ItemStack stack) {
        return func_77658_a() + "." + stack.func_77952_i();
    }
    private static final ResourceLocation texture = new ResourceLocation("torvalix:textures/models/other/sacthoth_cloak.png");
    @SideOnly(Side.CLIENT)
    private static sacthoth_cloak robe;
    @SideOnly(Side.CLIENT)
    ResourceLocation getRobeTexture()
    {
        return texture;
    }
 

    @SideOnly(Side.CLIENT)
    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks)
    { 
     // Draws only in the BODY render pass and only while the render flag is 0.
     if (type == RenderType.BODY)
     {
     if(getRender(stack) == 0)
     {
        IRenderBauble.Helper.rotateIfSneaking(player);
        // A non-empty chest slot shifts the cloak by −0.07 instead of −0.01.
        boolean armor = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
        GlStateManager.func_179109_b(0, armor ? -0.07f : -0.01f, 0.0f);
        GlStateManager.func_179152_a(0.8f, 0.8f, 0.8f);
        if(robe == null)
        {
        	  robe = new sacthoth_cloak();
        }
      
        // The texture must be bound before robe.render, because the model draws with whatever
        // texture is bound.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(getRobeTexture());
        robe.render(0.08f);
      
       }
      }
    }
    
    
    /**
     * Shared zero-length array that getIntArray returns when the key is absent, so callers never
     * receive null.
     */
    private static final int[] EMPTY_INT_ARRAY = new int[0];
  		
  		   /**
  		    * Attaches an empty compound to a stack that has no tag. Because of this, every getter
  		    * and setter below also leaves a tag on a tag-less stack.
  		    */
  		   public static NBTTagCompound getNBT(ItemStack stack)
  		    {
  		        if (!stack.func_77942_o())
  		            stack.func_77982_d(new NBTTagCompound());
  		        return stack.func_77978_p();
  		    }
  		
  		    public static void setBoolean(ItemStack stack, String tag, boolean b)
  		    {
  		        getNBT(stack).func_74757_a(tag, b);
  		    }
  		
  		    public static void setByte(ItemStack stack, String tag, byte b)
  		    {
  		        getNBT(stack).func_74774_a(tag, b);
  		    }
  		
  		    public static void setShort(ItemStack stack, String tag, short s)
  		    {
  		        getNBT(stack).func_74777_a(tag, s);
  		    }
  		
  		    public static void setInt(ItemStack stack, String tag, int i)
  		    {
  		        getNBT(stack).func_74768_a(tag, i);
  		    }
  		
  		    public static void setIntArray(ItemStack stack, String tag, int[] val)
  		    {
  		        getNBT(stack).func_74783_a(tag, val);
  		    }
  		
  		    public static void setLong(ItemStack stack, String tag, long l)
  		    {
  		        getNBT(stack).func_74772_a(tag, l);
  		    }
  		
  		    public static void setFloat(ItemStack stack, String tag, float f)
  		    {
  		        getNBT(stack).func_74776_a(tag, f);
  		    }
  		
  		    public static void setDouble(ItemStack stack, String tag, double d)
  		    {
  		        getNBT(stack).func_74780_a(tag, d);
  		    }
  		
  		    public static void setCompound(ItemStack stack, String tag, NBTTagCompound cmp)
  		    {
  		        if (tag.equalsIgnoreCase("ench")) // the enchantment tag is never written through here
  		            return;
  		        getNBT(stack).func_74782_a(tag, cmp);
  		    }
  		
  		    public static void setString(ItemStack stack, String tag, String s)
  		    {
  		        getNBT(stack).func_74778_a(tag, s);
  		    }
  		
  		    public static void setList(ItemStack stack, String tag, NBTTagList list)
  		    {
  		        getNBT(stack).func_74782_a(tag, list);
  		    }
  		
  		    public static void removeEntry(ItemStack stack, String tag)
  		    {
  		        getNBT(stack).func_82580_o(tag);
  		    }
  		
  		    /**
  		     * False for an empty stack, without touching its NBT. Every getter falls back to its
  		     * default through this check.
  		     */
  		    public static boolean verifyExistance(ItemStack stack, String tag)
  		    {
  		        return !stack.func_190926_b() && getNBT(stack).func_74764_b(tag);
  		    }
  		
  		    public static boolean getBoolean(ItemStack stack, String tag, boolean defaultExpected)
  		    {
  		        return !verifyExistance(stack, tag) ? defaultExpected : getNBT(stack).func_74767_n(tag);
  		    }
  		
  		    public static byte getByte(ItemStack stack, String tag, byte defaultExpected)
  		    {
  		        return !verifyExistance(stack, tag) ? defaultExpected : getNBT(stack).func_74771_c(tag);
  		    }
  		
  		    public static short getShort(ItemStack stack, String tag, short defaultExpected)
  		    {
  		        return !verifyExistance(stack, tag) ? defaultExpected : getNBT(stack).func_74765_d(tag);
  		    }
  		
  		    public static int getInt(ItemStack stack, String tag, int defaultExpected)
  		    {
  		        return !verifyExistance(stack, tag) ? defaultExpected : getNBT(stack).func_74762_e(tag);
  		    }
  		
  		    public static int[] getIntArray(ItemStack stack, String tag)
  		    {
  		        return !verifyExistance(stack, tag) ? EMPTY_INT_ARRAY : getNBT(stack).func_74759_k(tag);
  		    }
  		
  		    public static long getLong(ItemStack stack, String tag, long defaultExpected)
  		    {
  		        return !verifyExistance(stack, tag) ? defaultExpected : getNBT(stack).func_74763_f(tag);
  		    }
  		
  		    public static float getFloat(ItemStack stack, String tag, float defaultExpected)
  		    {
  		        return !verifyExistance(stack, tag) ? defaultExpected : getNBT(stack).func_74760_g(tag);
  		    }
  		
  		    public static double getDouble(ItemStack stack, String tag, double defaultExpected)
  		    {
  		        return !verifyExistance(stack, tag) ? defaultExpected : getNBT(stack).func_74769_h(tag);
  		    }
  		
  		    /**
  		     * When the key is missing, nullifyOnFail chooses between null and a new, detached
  		     * compound. Writing into the new compound does not change the stack.
  		     */
  		    public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail)
  		    {
  		        return !verifyExistance(stack, tag) ? nullifyOnFail ? null : new NBTTagCompound() : getNBT(stack).func_74775_l(tag);
  		    }
  		
  		    public static String getString(ItemStack stack, String tag, String defaultExpected)
  		    {
  		        return !verifyExistance(stack, tag) ? defaultExpected : getNBT(stack).func_74779_i(tag);
  		    }
  		
  		    public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail)
  		    {
  		        return !verifyExistance(stack, tag) ? nullifyOnFail ? null : new NBTTagList() : getNBT(stack).func_150295_c(tag, objtype);
  		    }
    
    private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
    private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";

	/**
	 * Creates a random UUID the first time it is called and stores its two halves as longs. After
	 * that, the same UUID is read back. A stored most-significant half of 0 counts as "not yet
	 * created."
	 */
	public static UUID getBaubleUUID(ItemStack stack) {
		long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
		if (most == 0) {
			UUID uuid = UUID.randomUUID();
			setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
			setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());

			// Re-reads through the getters, so the returned UUID is the one actually stored.
			return getBaubleUUID(stack);
		}
		long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);
		return new UUID(most, least);
	}
         /**
          * Builds the modifier set and applies it to the entity's attribute map, but only when
          * field_72995_K is false.
          */
         @Override
	    public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
		 
	        if (!player.field_70170_p.field_72995_K) {
	            Multimap<String, AttributeModifier> attributes = HashMultimap.create();
	            fillModifiers(attributes, stack, stack);
	            player.func_110140_aT().func_111147_b(attributes);
	        }
	    }

	    @Override
	    public void onUnequipped(ItemStack stack, EntityLivingBase player) {
	        // Builds the same modifiers, with the same stored UUID, so removal matches the ones
	        // that were applied.
	        if (!player.field_70170_p.field_72995_K) {
	            Multimap<String, AttributeModifier> attributes = HashMultimap.create();
	            fillModifiers(attributes, stack, stack);
	            player.func_110140_aT().func_111148_a(attributes);
	        }
	    }

	    @Override
	    public void onEquipped(ItemStack stack, EntityLivingBase player) {

	        // Records the wearer's hash code after applying, so onWornTick does not apply the
	        // modifiers a second time on the next tick.
	        if (player == null) {
	            return;
	        }
	        if (!player.field_70170_p.field_72995_K) {
	            // Remember the wearer so onWornTick can tell when the modifiers must be applied again
	            onEquippedOrLoadedIntoWorld(stack, player);
	            setLastPlayerHashcode(stack, player.hashCode());
	        }
	    }

	    /**
	     * Adds nothing for an empty stack. Both modifiers share this stack's UUID and are keyed by
	     * the attribute name.
	     */
	    private void fillModifiers(Multimap<String, AttributeModifier> atts, ItemStack unused, ItemStack stack) {

	        if (stack.func_190926_b()) {
	            return;
	        }

	   // Operation 0 adds a flat 0.03 to the potion-core damage-resistance attribute.
	   atts.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "RESISTANCE", 0.03F, 0).func_111168_a(false));
	   // Operation 1 adds 5% of the value after operation-0 modifiers. For example, a value of 0.1
	   // gains 0.005.
	   atts.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "MOVEMENTSPEED", 0.05F, 1).func_111168_a(false));
	    }

	    @Override
	    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
	        // A stack whose stored hash differs from the wearer's hash gets its modifiers applied
	        // again. This includes a stack with no stored hash, which reads as 0. The hash is
	        // stored on every side, but the modifiers are applied only when field_72995_K is
	        // false.
	        if (getLastPlayerHashcode(itemstack) != player.hashCode()) {
	            onEquippedOrLoadedIntoWorld(itemstack, player);
	            setLastPlayerHashcode(itemstack, player.hashCode());
	        }
	        
	    }
	    /**
	     * The value getLastPlayerHashcode returns for a stack that has never stored a wearer.
	     */
	    private static final int PLAYER_HASH_DEFAULT = 0;

	    public static int getLastPlayerHashcode(ItemStack stack) {
	        return getInt(stack, TAG_HASHCODE, PLAYER_HASH_DEFAULT);
	    }

	    public static void setLastPlayerHashcode(ItemStack stack, int playerHashcode) {
	        setInt(stack, TAG_HASHCODE, playerHashcode);
	    }
    }
