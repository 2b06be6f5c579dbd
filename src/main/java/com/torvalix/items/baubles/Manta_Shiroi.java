/*
 * Defines a head-slot bauble item. Right-clicking equips it into a free Baubles slot, while
 * sneak-clicking toggles an NBT "render" flag that decides whether the client draws it on the
 * wearer's head and what the tooltip reports. While it is worn by an entity that VampirismHelper
 * reports as a hunter, it adds a movement-speed modifier and a reach-distance modifier on the
 * server, both keyed by a per-stack UUID kept in NBT. A stored wearer hashcode lets onWornTick
 * reapply them when the wearer differs from the recorded one. Wearers reported as vampires get a
 * potion effect each worn tick, and the static NBT helpers at the end back the UUID and hashcode
 * storage.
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

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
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

public class Manta_Shiroi  extends BaublesExtender implements IBauble, IRenderBauble {
	  /**
	   * NBT key for the hashCode of the last wearer that was given the modifiers.
	   */
	  private static final String TAG_HASHCODE = "playerHashcode";
	  /**
	   * The UUID is stored as two longs, and a most-significant half of 0 is read as meaning no
	   * UUID has been stored yet.
	   */
	  private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	  private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";
   
	
	    /**
	     * Appends itself to ItemInit.ITEMS, so each constructed instance adds one entry to that
	     * list.
	     */
	    public Manta_Shiroi(String name) {
	    	
	        func_77655_b(name);
	        setRegistryName(name);
	        func_77637_a(TorvaLix.FUNKYMODTAB);
	        func_77625_d(1);
	        ItemInit.ITEMS.add(this);

	    }
	    
		@Override
		@SideOnly(Side.CLIENT)
		 public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn){
	      if(Minecraft.func_71410_x().field_71439_g != null){
	             	
	   		  tooltip.add(TextFormatting.RED.toString() + "Poisonous to Vampires");
	   		  tooltip.add(TextFormatting.GOLD.toString() + "Divine");
	    	  tooltip.add(TextFormatting.BLUE + "+10" + "% Movement Speed");      
	    	  tooltip.add(TextFormatting.BLUE + "+1" + " Reach Distance");
	    	  // Only the values 0 and 1 produce a Render line, and any other stored value shows
	    	  // none.
	    	  if(getRender(stack)==0) {
	          	  tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.BLUE + " True");
	          }
	    	  if(getRender(stack)==1) {
	    		  tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False");
	          }

	
	    }
		 	          
	          
	          
		}
		 
		@SideOnly( Side.CLIENT )
	    @Override
	    public String func_77653_i( ItemStack stack ) {
	           return TextFormatting.WHITE + super.func_77653_i(stack);
	    }
		
	    @Override
		public void func_150895_a( CreativeTabs tab, NonNullList<ItemStack> list ) {
	        if( func_194125_a(tab) ) {
	            list.add( new ItemStack( this, 1, 0 ) );
	        }
	    }

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.HEAD;
		}

		@Override
		@Nonnull
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
			// Works on a one-item copy, so the held stack is shrunk only after a slot has actually
			// taken the item.
			ItemStack stack = player.func_184586_b(hand);
			ItemStack toEquip = stack.func_77946_l();
			toEquip.func_190920_e(1);
			
			// Sneaking skips equipping so that the same click can reach the render toggle below,
			// and a successful equip returns early and never toggles.
			if (canEquip(toEquip, player) && !(player.func_70093_af())) {
				// client side
				if (world.field_72995_K) {
					// The client reports success without touching any slots, and the server does
					// the real work.
					return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
				}
				
				// get baubles handler
				IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
				
				// iterate over all baubles slots
				for (int i = 0; i < baubles.getSlots(); i++) {
					// skip slots that don't accept this bauble
					if (!baubles.isItemValidForSlot(i, toEquip, player))
						continue;
					
					// get currently equipped bauble in the lookup slot
					ItemStack stackInSlot = baubles.getStackInSlot(i);
					
					// remove currently used bauble if possible
					if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
						
						// clear slot
						baubles.setStackInSlot(i, ItemStack.field_190927_a);
						
						// equip bauble
						baubles.setStackInSlot(i, toEquip);
						((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
						
						// decrement player's hand
						stack.func_190918_g(1);
						
						// unequip the bauble if stack is not empty
						if (!stackInSlot.func_190926_b()) {
							((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
							
							// check if we can keep removed bauble in our hand
							if (stack.func_190926_b()) {
								// With the hand now empty, returning the removed bauble as the
								// result places it in the used hand instead of handing it over
								// through ItemHandlerHelper.
								return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
							}
							
							// give the replaced bauble to the player
							ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
						}
						
						// suceed with action
						return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
					}
				}
			}
			
			
			// This toggle runs only on the server: 0 becomes 1 through Render's increment and 1 is
			// reset to 0, so repeated sneak-clicks alternate the tooltip between True and False.
			// Any other value is left unchanged.
			if ((!player.field_70170_p.field_72995_K) && (player.func_70093_af())) {
				if(getRender(stack)==0) {
				Render(stack);
				}
				else if (getRender(stack)==1) {
					setRender(0,stack);
			}
		}		
			// Reached by sneak-clicks, by server clicks where no slot accepted the item or could
			// be freed, and by client clicks that fail canEquip.
			return ActionResult.newResult(EnumActionResult.PASS, stack);
		}
		
		/**
		 * Increments the stored "render" int, creating the compound first if needed, and returns
		 * the new value, so starting from 0 it returns 1.
		 */
		public int Render(ItemStack stack) {
	        if ( !stack.func_77942_o() )
	            stack.func_77982_d(new NBTTagCompound());
	        stack.func_77978_p().func_74768_a("render", getRender(stack) + 1);
	        return getRender( stack );
	    }
		/**
		 * Unlike Render, this does not create a compound. The sneak branch calls it only after
		 * getRender returned 1, which requires the key to exist already.
		 */
		public int setRender(int render, ItemStack stack) {
	        stack.func_77978_p().func_74768_a("render", render);
	        return getRender( stack );
	    }

	    /**
	     * A missing compound or key reads as 0, so a fresh stack is drawn and shows True.
	     */
	    public int getRender(ItemStack stack) {
	        return stack.func_77942_o() && stack.func_77978_p().func_74764_b("render") ? stack.func_77978_p().func_74762_e("render") : 0;
	    }
		@Override
	    public EnumRarity func_77613_e( ItemStack stack ) {
	        return EnumRarity.COMMON;
	    }

	    @Override
	    public String func_77667_c( ItemStack stack ) {
	        return func_77658_a() + "." + stack.func_77952_i();
	    }
	    
	    
	    @SideOnly( Side.CLIENT )
	    @Override
	    public void onPlayerBaubleRender( ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks ) {
	        // Drawn only during the HEAD render pass and only while the flag is 0.
	        if( type == IRenderBauble.RenderType.HEAD && getRender(stack)==0) {
	            Minecraft.func_71410_x().field_71446_o.func_110577_a( TextureMap.field_110575_b );

	            // After moving to head level, the model is doubled in size, turned 90 degrees
	            // about Y, flipped 180 degrees about X, and then shifted by (1, -0.5, -0.3) in
	            // that scaled and rotated frame. Because of the scaling, the shift covers twice
	            // those units.
	            IRenderBauble.Helper.translateToHeadLevel( player );
	            GlStateManager.func_179152_a( 2.0f, 2.0f, 2.0f );
	            GlStateManager.func_179114_b(90, 0, 1, 0);
	    		GlStateManager.func_179114_b(180, 1, 0, 0);
	    		GlStateManager.func_179109_b(1.0f,-0.5f,-0.3f);
	    		// A fresh stack of this item is drawn, so the worn stack's NBT does not affect the
	    		// model.
	    		Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(this, 1), ItemCameraTransforms.TransformType.GROUND);


	        }
	
	    }
	    
	    
	    
		private final static int[] EMPTY_INT_ARRAY = new int[0];

		/**
		 * Attaches a new empty compound when the check fails, so the setters and getters below all
		 * work on the stack's own compound.
		 */
		public static NBTTagCompound getNBT(ItemStack stack) {
			if (!stack.func_77942_o()) {
				stack.func_77982_d(new NBTTagCompound());
			}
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
			// Writes under the key "ench" in any letter case are silently dropped.
			if (tag.equalsIgnoreCase("ench"))
				return;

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
			// An empty stack always reads as missing. For a non-empty stack the lookup goes
			// through getNBT, so even a read attaches an empty compound to a stack that had none.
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
			// A missing key returns the one shared zero-length array rather than a new array.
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
			// nullifyOnFail chooses between null and a new compound. The new compound is not
			// attached, so writing into it leaves the stack unchanged.
			return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
		}

		public static String getString(ItemStack stack, String tag, String defaultExpected) {
			return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
		}

		public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
			return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullifyOnFail ? null : new NBTTagList();
		}

		public static UUID getBaubleUUID(ItemStack stack) {
			// A stored most-significant half of 0 counts as absent. In that case a random UUID is
			// generated, both halves are written, and the method calls itself to read them back,
			// so later calls return the same UUID.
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
		@Override
		public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
			// Modifiers are added only on the server, and the map holds one speed entry and one
			// reach entry.
			if ((!player.field_70170_p.field_72995_K)) {
				Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			
				fillModifiers(attributes, stack, stack);
				player.func_110140_aT().func_111147_b(attributes);
			}
		}

		/**
		 * Modifiers are removed for any wearer, so one who stopped being a hunter loses them too.
		 */
		@Override
		public void onUnequipped(ItemStack stack, EntityLivingBase player) {
			if (!player.field_70170_p.field_72995_K) {
				Multimap<String, AttributeModifier> attributes = HashMultimap.create();
				fillModifiers(attributes, stack, stack);
				player.func_110140_aT().func_111148_a(attributes);
			}
		}

		@Override
		public void onEquipped(ItemStack stack, EntityLivingBase player) {
			// Only hunters get the modifiers on equip and have their hashcode recorded, and any
			// other wearer is left for onWornTick to check on each tick.
			if ((player != null) && (!player.field_70170_p.field_72995_K) && (VampirismHelper.isHunter(player))) {
				onEquippedOrLoadedIntoWorld(stack, player);
				setLastPlayerHashcode(stack, player.hashCode());
			}
		}

		/**
		 * The first parameter is not read. An empty stack leaves the map empty, so both the add
		 * and the remove change nothing.
		 */
		private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
			if (stack.func_190926_b()) {
				return;
			}
			// Operation 1 adds the amount times the base value, so 0.1 gives +10% of base speed;
			// for example, a base of 0.1 gains 0.01. Operation 0 on reach adds a flat 1.0. Both
			// modifiers share the stack's UUID, which is what lets onUnequipped remove exactly
			// these entries.
			attributes.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "SPEED", 0.1F, 1).func_111168_a(false));
			attributes.put(EntityPlayer.REACH_DISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "REACH", 1.0D, 0).func_111168_a(false));
			
			
			
		}

		@Override
		public void onWornTick(ItemStack stack, EntityLivingBase player) {
			// A stored hashcode that differs from the wearer's triggers reapplying for hunters.
			// Because the hashcode is not updated for non-hunters, they are rechecked on every
			// tick.
			if (getLastPlayerHashcode(stack) != player.hashCode()) {
				if(VampirismHelper.isHunter(player)) {
					onEquippedOrLoadedIntoWorld(stack, player);
				setLastPlayerHashcode(stack, player.hashCode());
				}

			}
			if(VampirismHelper.isVampire(player)) {
				// Reapplied on every worn tick, so for a vampire the 150-tick effect at amplifier
				// 4 stays topped up while the item is worn.
				player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 150, 4));
				}
			
		}

		public static int getLastPlayerHashcode(ItemStack stack) {
			// Returns 0 when no hashcode has been stored.
			return getInt(stack, TAG_HASHCODE, 0);
		}

		public static void setLastPlayerHashcode(ItemStack stack, int hash) {
			setInt(stack, TAG_HASHCODE, hash);
		}
}
