/*
 * A body-slot bauble cloak that stacks to one and keeps a per-stack render flag in its NBT. A
 * sneak-right-click flips the flag on the server. onPlayerBaubleRender checks the flag during the
 * body pass and draws one cloak model, which every cloak shares and which is built on the first
 * draw.
 */
package com.torvalix.items.baubles;

import baubles.api.BaubleType;
import baubles.api.render.IRenderBauble;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.objects.items.accessories.brown_cloak;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BrownCloak extends BaublesExtender implements IRenderBauble {

    public BrownCloak(String name) {

        func_77655_b(name);
        setRegistryName(name);
        this.func_77637_a(TorvaLix.FUNKYMODTAB);
        this.func_77625_d(1);

        ItemInit.ITEMS.add(this);
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.BODY;
    }

    // Right-click equips the cloak; sneak + right-click toggles whether it is rendered
    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
        // A click without sneaking goes to BaublesExtender untouched.
        if(!player.func_70093_af())
            return super.func_77659_a(world, player, hand);
        ItemStack stack = player.func_184586_b(hand);
        // Only the server changes the flag; on the client the click just returns PASS.
        if(!player.field_70170_p.field_72995_K && player.func_70093_af()){
            // 0 becomes 1 and 1 becomes 0; any other stored value is left unchanged.
            if(getRender(stack) == 0){
                Render(stack);
            }
            else if(getRender(stack) == 1){
                setRender(0 , stack);
            }
        }
        return ActionResult.newResult(EnumActionResult.PASS, stack);
    }

    // Render flag kept in the stack's NBT: 0 shows the cloak, 1 hides it
    public int Render(ItemStack stack){
        // A stack with no tag first gets an empty one, since the write below needs it; the flag
        // then rises by one and the new value is returned.
        if (!stack.func_77942_o())
            stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74768_a("render", getRender(stack) + 1);
        return  getRender(stack);
    }

    public int setRender(int i, ItemStack stack){
        // This assumes the stack already has a tag, which holds when the click handler calls it,
        // because the flag there read as 1.
        stack.func_77978_p().func_74768_a("render", i);
        return  getRender(stack);
    }
    public int getRender(ItemStack stack){
        // A missing tag or key reads as 0, so a new cloak is drawn.
        if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("render"))
            return  stack.func_77978_p().func_74762_e("render");
        else return 0;
    }

    private final static ResourceLocation texture = new ResourceLocation("torvalix:textures/models/other/brown_cloak.png");
    @SideOnly(Side.CLIENT)
    private static brown_cloak robe;

    @SideOnly(Side.CLIENT)
    ResourceLocation getRobeTexture() {
        return texture;
    }

    @SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks) {
        if (type == IRenderBauble.RenderType.BODY) {
            if(getRender(stack) == 0){
                IRenderBauble.Helper.rotateIfSneaking(player);

                // When a chest item is worn, the cloak is shifted by -0.07 on y instead of -0.01,
                // then scaled to 0.8.
                boolean armor = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
                GlStateManager.func_179109_b(0, armor ? -0.07F : -0.01F, 0);
                GlStateManager.func_179152_a(0.8F, 0.8F, 0.8F);

                // Built once and then shared by every cloak, since the field is static.
                if (robe == null) {
                    robe = new brown_cloak();
                }

                // The cloak texture is bound first, so the model draws with it and not with
                // whatever was bound before.
                Minecraft.func_71410_x().field_71446_o.func_110577_a(getRobeTexture());
                robe.render(0.08F);
            }
        }
    }
}
