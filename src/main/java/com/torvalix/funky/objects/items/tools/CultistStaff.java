/*
 * Defines a vampire-only staff that, when used, sends a line of evoker fang entities outward from
 * a start point. The fangs are spaced 1.25 blocks apart, and each waits one tick longer than the
 * last, so the bites sweep away from the start. Both use paths, clicking a block and clicking in
 * the air, set a 60-tick cooldown. Each then passes the start point, the caster and the target
 * point to summonFangRay, which computes a heading and calls summonFangSingle once per fang. The
 * fangs are created on both sides but added to the world only on the server.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.api.entity.player.skills.ISkill;
import de.teamlapen.vampirism.api.items.IFactionLevelItem;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityEvokerFangs;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CultistStaff extends Item implements IFactionLevelItem {
	/**
	 * This is the number of fangs per ray, not a distance; with 1.25-block spacing, the last fang
	 * lands 25 blocks from the start.
	 */
	private static final int MAX_RANGE = 20;

	   public CultistStaff (String name) {
		      this.func_77655_b(name);
		      this.setRegistryName(name);
	          this.func_77637_a(TorvaLix.FUNKYMODTAB);
		      ItemInit.ITEMS.add(this);
		   }
	   
	   @SideOnly(Side.CLIENT)
		@Override
		public String func_77653_i(ItemStack itemStack)
		{
			// Prefixes a formatting code so the item name renders black.
			return TextFormatting.BLACK + super.func_77653_i(itemStack);
		}
	    
	    @SuppressWarnings("deprecation")
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			// Tooltip lines are added only while a client player exists.
			if (Minecraft.func_71410_x().field_71439_g != null) {
				tooltip.add(TextFormatting.GOLD.toString() + "Requires Level 14+ Vampire");
				tooltip.add(TextFormatting.BLUE.toString() + TextFormatting.BOLD.toString() + "Unbreakable");
				
				

				
				tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
				if (GuiScreen.func_146272_n()) {
					// The base class lines appear only while Shift is held, and the set name
					// follows them.
					super.func_77624_a(stack, worldIn, tooltip, flagIn);
				tooltip.add(TextFormatting.OBFUSCATED + "Bloodcultist Set");
				
				}
				
			}
		
		}
	    /**
	     * Called when the equipped item is right clicked.
	     */
	    @Override
	    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	    {
	        // The target is the block one step ahead in the player's horizontal facing, so the ray
	        // points the way the player faces and its fangs sit at that block's height.
	        BlockPos blockpos = playerIn.func_180425_c().func_177972_a(playerIn.func_184172_bi());
	        ItemStack itemstack = playerIn.func_184586_b(handIn);
	        // Marks this hand as in use, which lets the BLOCK use action below show.
	        playerIn.func_184598_c(handIn);
	        // The same 60-tick cooldown as a block click, so air clicks cannot repeat the ray.
	        playerIn.func_184811_cZ().func_185145_a(this, 60);
	        // The ray starts at the player's own x and z and heads toward the block ahead.
	        summonFangRay(playerIn.field_70165_t, playerIn.field_70161_v, playerIn, blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p());

	        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
	    }
	    
	    /**
	     * Called when this item is used when targeting a Block
	     */
	    @Override
	    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	    {
	        
	    	// While the item is on cooldown, the base behaviour runs instead of a ray.
	    	if (player.func_184811_cZ().func_185141_a(this))
	         {
	             return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
	         }
	         else
	         {
	 	    	player.func_184811_cZ().func_185145_a(this, 60);

	            // Here the ray starts at the clicked block's integer x and z and heads toward the
	            // exact hit point. The fangs sit at the hit height, and the heading is measured
	            // from the caster, not from the block.
	            summonFangRay(pos.func_177958_n(), pos.func_177952_p(), player, (double)pos.func_177958_n() + hitX, (double)pos.func_177956_o() + hitY, (double)pos.func_177952_p() + hitZ);
	            return EnumActionResult.SUCCESS;
	         }
	       
	        
	        
	    }
	    
	    private void summonFangRay(double startX, double startZ, EntityPlayer caster, double posX, double posY, double posZ)
	    {
	        // The heading is in radians and runs from the caster to the target in the horizontal
	        // plane. For example, a target straight along +X gives 0, so cos is 1 and sin is 0,
	        // and every fang lies along +X.
	        float arctan = (float)MathHelper.func_181159_b(posZ - caster.field_70161_v, posX - caster.field_70165_t);

	        for (int i = 0; i < MAX_RANGE; ++i)
	        {
	            // This is the distance of fang i from the start: i=0 gives 1.25 and i=19 gives 25.
	            double fract = 1.25D * (i + 1);
	        // The warm-up delay equals i ticks, so nearer fangs bite first.
	        summonFangSingle(caster, startX + MathHelper.func_76134_b(arctan) * fract, posY, startZ + MathHelper.func_76126_a(arctan) * fract, arctan, i);
	         
        }
	    }
	    
	    private void summonFangSingle(EntityPlayer caster, double x, double y, double z, float yaw, int delay)
	    {

            EntityEvokerFangs entityevokerfangs = new EntityEvokerFangs(caster.field_70170_p, x, y, z, yaw, delay, caster);
            
        // Only the server adds the fang to the world, so each fang exists once, on the server
        // side.
        if (!caster.field_70170_p.field_72995_K)
        {
	            caster.field_70170_p.func_72838_d(entityevokerfangs);

        }
	    
	    }
	    
	    
	    /**
	     * Returns the action shown while the item is in use.
	     */
	    @Override
	    public EnumAction func_77661_b(ItemStack stack)
	    {
	        // Gives the animation shown while the hand is marked active by the right-click path.
	        return EnumAction.BLOCK;
	    }
	    
		public int getMinLevel(ItemStack stack) {
			// This must stay in step with the "Level 14+" tooltip line.
			return 14;
		}

		@Nullable
		public ISkill getRequiredSkill(ItemStack stack) {
			return null;
		}

		public IPlayableFaction getUsingFaction(ItemStack stack) {
			return VReference.VAMPIRE_FACTION;
		}

	    /**
	     * Makes the item render with the enchantment glint.
	     */
	    @Override
	    public boolean func_77636_d(ItemStack itemStack)
	    {
	        // The item glints whatever enchantments the stack has.
	        return true;
	    }
	}
