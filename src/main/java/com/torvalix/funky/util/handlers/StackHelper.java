/*
 * Wraps ItemStack calls in static helpers so callers can test, resize, copy, save and load stacks
 * while treating a null reference like the shared empty stack. The helpers keep no state. Most of
 * them forward to a single ItemStack call. The null-tolerant ones return the empty stack or a
 * fresh tag instead of failing.
 */
package com.torvalix.funky.util.handlers;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class StackHelper
{

    /**
     * A stack counts as null when the reference is null or when the stack reports itself empty, so
     * callers need not check both.
     */
    public static boolean isNull(@Nullable ItemStack stack) {
        return stack == null || stack.func_190926_b();
    }

    public static boolean isNonNull(@Nullable ItemStack stack) {
        return !isNull(stack);
    }

    public static int getStacksize(@Nonnull ItemStack stack) {
        return stack.func_190916_E();
    }

    public static void setStackSize(@Nonnull ItemStack stack, int amount) {
        stack.func_190920_e(amount);
    }

    public static void increase(@Nonnull ItemStack stack) {
        stack.func_190917_f(1);
    }

    public static void decrease(@Nonnull ItemStack stack) {
        stack.func_190918_g(1);
    }


    /**
     * Performs the same test as isNull, so the two can be used interchangeably.
     */
    public static boolean isEmpty(@Nullable ItemStack stack) {
        return stack == null || stack.func_190926_b();
    }

    public static void increase(@Nonnull ItemStack stack, int amount) {
        stack.func_190917_f(amount);
    }

    public static void decrease(@Nonnull ItemStack stack, int amount) {
        stack.func_190918_g(amount);
    }

    @Nonnull
    public static ItemStack empty() {
        return ItemStack.field_190927_a;
    }

    @Nonnull
    public static ItemStack loadFromNBT(@Nonnull NBTTagCompound tag) {
        return new ItemStack(tag);
    }

    /**
     * A null input yields the shared empty stack rather than a copy. The result is therefore never
     * null.
     */
    @Nonnull
    public static ItemStack safeCopy(ItemStack stack) {
        if (stack == null)
            return empty();
        return stack.func_77946_l();
    }

    public static Item nullItem() {
        return Items.field_190931_a;
    }

    /**
     * A null stack gives a fresh empty tag instead of failing.
     */
    public static NBTTagCompound serializeSafe(ItemStack stack) {
        if (stack == null)
            return new NBTTagCompound();

        return stack.serializeNBT();
    }

    /**
     * Any tag that loads as an empty stack is replaced by the shared empty instance. Callers can
     * then compare the result against empty() by identity.
     */
    public static ItemStack deserializeSafe(@Nonnull net.minecraft.nbt.NBTTagCompound tag) {
        ItemStack stack = new ItemStack(tag);
        if (stack.func_190926_b())
            return ItemStack.field_190927_a;
        return stack;
    }




}
