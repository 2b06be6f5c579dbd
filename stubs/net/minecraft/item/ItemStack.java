// Stand-in for the host (Minecraft 1.12.2 / Forge): a stack of one item: count, metadata (damage) and an optional NBT tag.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
    /** The empty stack. */
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int amount) {
        this(item, amount, 0);
    }

    public ItemStack(Item item, int amount, int meta) {
        this.item = item;
        this.stackSize = amount;
        this.itemDamage = Math.max(0, meta);
    }

    /** Reads a stack written by serializeNBT ("id", "Count", "Damage", "tag"); an unknown id gives an empty stack. */
    public ItemStack(NBTTagCompound compound) {
        Item air = Items.field_190931_a;
        Item found = ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id")));
        this.item = found == null ? air : found;
        this.stackSize = compound.func_74771_c("Count");
        this.itemDamage = Math.max(0, compound.func_74765_d("Damage"));
        // Minecraft keeps the read "tag" compound itself; this stub stores a copy.
        if (compound.func_74764_b("tag")) this.stackTagCompound = compound.func_74775_l("tag").func_74737_b();
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    /** The item (air for an empty stack). */
    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190920_e(int size) {
        this.stackSize = size;
    }

    public void func_190917_f(int quantity) {
        func_190920_e(stackSize + quantity);
    }

    public void func_190918_g(int quantity) {
        func_190917_f(-quantity);
    }

    public int func_77976_d() {
        return func_77973_b().func_77639_j();
    }

    public int func_77952_i() {
        return itemDamage;
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound nbt) {
        this.stackTagCompound = nbt;
    }

    public boolean func_77942_o() {
        return !func_190926_b() && stackTagCompound != null;
    }

    /** True when the tag holds a non-empty enchantment list. */
    public boolean func_77948_v() {
        return func_77942_o() && stackTagCompound.func_150295_c("ench", 10).func_74745_c() > 0;
    }

    /** A stack that can lose durability: its item has a maximum damage and the tag does not say "Unbreakable". */
    public boolean func_77984_f() {
        return !func_190926_b() && func_77973_b().func_77645_m() && !(func_77942_o() && stackTagCompound.func_74767_n("Unbreakable"));
    }

    /** Adds damage; past the item's maximum one item of the stack breaks. Creative players take no damage. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (!func_77984_f()) return;
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
        // Unlike Minecraft, Unbreaking never spares damage here and no break effect plays.
        itemDamage += amount;
        if (itemDamage > func_77973_b().func_77612_l()) {
            func_190918_g(1);
            itemDamage = 0;
        }
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
        return copy;
    }

    /** Writes the stack ("id", "Count", "Damage" and, when present, "tag"). */
    public NBTTagCompound serializeNBT() {
        NBTTagCompound compound = new NBTTagCompound();
        ResourceLocation name = func_77973_b().getRegistryName();
        compound.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        compound.func_74774_a("Count", (byte) stackSize);
        compound.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) compound.func_74782_a("tag", stackTagCompound.func_74737_b());
        return compound;
    }

    @Override
    public String toString() {
        return stackSize + "x" + (item == null ? "air" : item.func_77658_a()) + "@" + itemDamage;
    }
}
