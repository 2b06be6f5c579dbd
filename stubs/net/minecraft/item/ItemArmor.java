// Stand-in for the host (Minecraft 1.12.2 / Forge): an armour piece for one slot; its material gives durability, protection and toughness.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class ItemArmor extends Item {
    private static final int[] MAX_DAMAGE_ARRAY = new int[] { 13, 15, 16, 11 };
    private static final UUID[] ARMOR_MODIFIERS = new UUID[] { UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
        UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
        UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150") };

    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final float field_189415_e;
    public final int field_77880_c;

    /**
     * Unlike Minecraft, this stub puts armour in no creative tab and registers no dispenser
     * behaviour for it.
     */
    public ItemArmor(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        this.field_77881_a = equipmentSlotIn;
        this.field_77880_c = renderIndexIn;
        this.field_77879_b = materialIn.func_78044_b(equipmentSlotIn);
        this.field_189415_e = materialIn.func_189416_e();
        this.field_77777_bU = 1;
        this.func_77656_e(materialIn.func_78046_a(equipmentSlotIn));
    }

    /** Puts the held piece on when its armour slot is empty. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack held = playerIn.func_184586_b(handIn);
        if (playerIn.func_184582_a(field_77881_a).func_190926_b()) {
            playerIn.func_184201_a(field_77881_a, held.func_77946_l());
            held.func_190920_e(0);
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, held);
        }
        return new ActionResult<ItemStack>(EnumActionResult.FAIL, held);
    }

    /** In its own slot: armour and armour toughness (added). */
    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == field_77881_a) {
            UUID id = ARMOR_MODIFIERS[equipmentSlot.func_188454_b()];
            multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(id, "Armor modifier", field_77879_b, 0));
            multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(id, "Armor toughness", field_189415_e, 0));
        }
        return multimap;
    }

    /** An armour material (made through EnumHelper.addArmorMaterial). */
    public static class ArmorMaterial {
        private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final float toughness;

        /**
         * This stub keeps only the name, durability factor, armour points and toughness; the
         * texture name, enchantability and equip sound passed in are dropped, whereas Minecraft's
         * material keeps and reports them.
         */
        public ArmorMaterial(String name, String textureName, int maxDamageFactor, int[] damageReductionAmountArray, int enchantability, SoundEvent soundEvent, float toughness) {
            this.name = name;
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmountArray = damageReductionAmountArray;
            this.toughness = toughness;
        }

        /** Durability for a slot: the factor times 13 (feet), 15 (legs), 16 (chest) or 11 (head). */
        public int func_78046_a(EntityEquipmentSlot armorType) {
            return MAX_DAMAGE_ARRAY[armorType.func_188454_b()] * maxDamageFactor;
        }

        /** Armour points for a slot (the array runs feet, legs, chest, head). */
        public int func_78044_b(EntityEquipmentSlot armorType) {
            return damageReductionAmountArray[armorType.func_188454_b()];
        }

        public float func_189416_e() {
            return toughness;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
