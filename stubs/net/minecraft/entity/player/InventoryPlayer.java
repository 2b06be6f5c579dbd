// Stand-in for the host (Minecraft 1.12.2 / Forge): a player's inventory: 36 main slots (0-8 the hotbar), 4 armour slots, 1 off-hand slot.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    /** The selected hotbar slot. */
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer playerIn) {
        this.field_70458_d = playerIn;
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    /**
     * Stores the stack: first on matching stacks that have room, then in the first empty main slot.
     * The given stack shrinks by what was stored; true when all of it was.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        // The game first tries the held and off-hand stacks and puts damaged stacks only in empty
        // slots; this stub does neither.
        for (ItemStack slot : field_70462_a) {
            if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.func_77952_i() == stack.func_77952_i()
                && sameTag(slot, stack) && slot.func_190916_E() < slot.func_77976_d()) {
                int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                slot.func_190917_f(moved);
                stack.func_190918_g(moved);
                if (stack.func_190926_b()) return true;
            }
        }
        for (int i = 0; i < field_70462_a.size(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                field_70462_a.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
                return true;
            }
        }
        return false;
    }

    private static boolean sameTag(ItemStack a, ItemStack b) {
        return a.func_77978_p() == null ? b.func_77978_p() == null : a.func_77978_p().equals(b.func_77978_p());
    }

    /** One tick: every carried item's func_77663_a, then every worn piece's onArmorTick. */
    public void func_70429_k() {
        for (NonNullList<ItemStack> list : Arrays.asList(field_70462_a, field_70460_b, field_184439_c)) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack stack = list.get(i);
                if (!stack.func_190926_b()) stack.func_77973_b().func_77663_a(stack, field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
            }
        }
        for (ItemStack stack : field_70460_b) {
            if (!stack.func_190926_b()) stack.func_77973_b().onArmorTick(field_70458_d.field_70170_p, field_70458_d, stack);
        }
    }
}
