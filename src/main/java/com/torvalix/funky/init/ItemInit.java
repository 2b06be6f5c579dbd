/*
 * Builds the mod's whole item set as static final fields, all created once when the class is first
 * initialized. Armor and tool materials are registered first through Forge's EnumHelper; the armor
 * pieces and weapons then take those shared materials, and the remaining items (accessories,
 * foods, coins, a record, umbrellas, props, guns and stars) are mostly built from a registry
 * string alone. Java runs these initializers top to bottom, so a field can only use fields
 * declared above it, which is why the materials come first. Several items share one class or one
 * material and differ only in the strings passed.
 */
package com.torvalix.funky.init;

import com.torvalix.funky.items.records.RecordBase;
import com.torvalix.funky.objects.items.BasicFood;
import com.torvalix.funky.objects.items.Currency;
import com.torvalix.funky.objects.items.EyeOfChag;
import com.torvalix.funky.objects.items.ItemGun;
import com.torvalix.funky.objects.items.ItemProp;
import com.torvalix.funky.objects.items.ItemRing;
import com.torvalix.funky.objects.items.New_Rokakaka_Fruit;
import com.torvalix.funky.objects.items.OpiniumStar;
import com.torvalix.funky.objects.items.Rokaka_Fruit;
import com.torvalix.funky.objects.items.VampireFood;
import com.torvalix.funky.objects.items.armor.ArmorKarsItem;
import com.torvalix.funky.objects.items.armor.ArmorNyarItem;
import com.torvalix.funky.objects.items.tools.BaseUmbrella;
import com.torvalix.funky.objects.items.tools.CandyCaneSword;
import com.torvalix.funky.objects.items.tools.Crissaegrim;
import com.torvalix.funky.objects.items.tools.HasturBook;
import com.torvalix.funky.objects.items.tools.IronStriver;
import com.torvalix.funky.objects.items.tools.Kars_Blade;
import com.torvalix.funky.objects.items.tools.KikokuSword;
import com.torvalix.funky.objects.items.tools.KuukoSword;
import com.torvalix.funky.objects.items.tools.LuckSword;
import com.torvalix.funky.objects.items.tools.NyarukoCrowbar;
import com.torvalix.funky.objects.items.tools.NyarukoSword;
import com.torvalix.funky.objects.items.tools.Parasol;
import com.torvalix.funky.objects.items.tools.SpecialSpear;
import com.torvalix.funky.objects.items.tools.TarkusSword;
import com.torvalix.funky.objects.items.tools.ToolSword;
import com.torvalix.funky.objects.items.tools.Vampire_Saber;
import com.torvalix.funky.util.handlers.SoundsHandler;
import com.torvalix.items.baubles.AsorahCloak;
import com.torvalix.items.baubles.BrownCloak;
import com.torvalix.items.baubles.ChagCloak;
import com.torvalix.items.baubles.CthuluCloak;
import com.torvalix.items.baubles.Cyborg_Chestpiece;
import com.torvalix.items.baubles.Fire_Amulet;
import com.torvalix.items.baubles.Fire_Shantak;
import com.torvalix.items.baubles.George_Ring;
import com.torvalix.items.baubles.Health_Belt;
import com.torvalix.items.baubles.IthaquaCloak;
import com.torvalix.items.baubles.JzakiCloak;
import com.torvalix.items.baubles.Korko;
import com.torvalix.items.baubles.LichCharm;
import com.torvalix.items.baubles.LisaScarf;
import com.torvalix.items.baubles.Magic_Feather;
import com.torvalix.items.baubles.Magnetism_Ring;
import com.torvalix.items.baubles.Manta_Shiroi;
import com.torvalix.items.baubles.Obsidian_Knight;
import com.torvalix.items.baubles.RockMosquito;
import com.torvalix.items.baubles.Rock_Beetle;
import com.torvalix.items.baubles.Rock_Grasshopper;
import com.torvalix.items.baubles.Roy_Fogger;
import com.torvalix.items.baubles.Roy_Fogger_Giga;
import com.torvalix.items.baubles.Roy_Fogger_Unbound;
import com.torvalix.items.baubles.SacthothCloak;
import com.torvalix.items.baubles.Shanta_kun;
import com.torvalix.items.baubles.Shantak_Clause;
import com.torvalix.items.baubles.Shantak_unbound;
import com.torvalix.items.baubles.TelekineticBattery;
import com.torvalix.items.gruntbaubles.AbaloneShell;
import com.torvalix.items.gruntbaubles.AkiraGuitar;
import com.torvalix.items.gruntbaubles.AlessiBells;
import com.torvalix.items.gruntbaubles.BentoGlasses;
import com.torvalix.items.gruntbaubles.CocoJumboShell;
import com.torvalix.items.gruntbaubles.CoffeeGumBar;
import com.torvalix.items.gruntbaubles.CoffeeGumPack;
import com.torvalix.items.gruntbaubles.DioBone;
import com.torvalix.items.gruntbaubles.DioDiary;
import com.torvalix.items.gruntbaubles.EsidisiBrain;
import com.torvalix.items.gruntbaubles.FirstNapkin;
import com.torvalix.items.gruntbaubles.FleshBud;
import com.torvalix.items.gruntbaubles.JosephWalkman;
import com.torvalix.items.gruntbaubles.JotaroChain;
import com.torvalix.items.gruntbaubles.KarsMask;
import com.torvalix.items.gruntbaubles.KiraHand;
import com.torvalix.items.gruntbaubles.KiraWatch;
import com.torvalix.items.gruntbaubles.LadybugBadge;
import com.torvalix.items.gruntbaubles.LesLeaf;
import com.torvalix.items.gruntbaubles.MelonParfait;
import com.torvalix.items.gruntbaubles.PearlJam;
import com.torvalix.items.gruntbaubles.PillarManInjection;
import com.torvalix.items.gruntbaubles.Pluck_Accessory;
import com.torvalix.items.gruntbaubles.RatHusk;
import com.torvalix.items.gruntbaubles.RollingStones;
import com.torvalix.items.gruntbaubles.ShizukaGlasses;
import com.torvalix.items.gruntbaubles.SkinnymanInjection;
import com.torvalix.items.gruntbaubles.SpeedWagonHat;
import com.torvalix.items.gruntbaubles.WeddingRingDeath;
import com.torvalix.items.gruntbaubles.WineGlass;
import com.torvalix.items.gruntbaubles.YasuhoPhone;
import com.torvalix.items.gruntbaubles.YomaMedal;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.Item.ToolMaterial;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.item.ItemRecord;
import net.minecraftforge.common.util.EnumHelper;

/**
 * Holds only static fields; nothing here needs an instance.
 */
public class ItemInit {

	/**
	 * Created before any item field, so an item constructor that adds to this list during class
	 * initialization finds an empty list rather than null. The reference is final but the
	 * ArrayList itself stays mutable.
	 */
	public static final List<Item> ITEMS = new ArrayList<Item>();
	
	/**
	 * Forge's addArmorMaterial takes name, texture prefix, durability factor, per-slot protection,
	 * enchantability, equip sound and toughness. The array is indexed by vanilla slot index, feet
	 * first: boots 4, leggings 8, chestplate 10, helmet 4, so 26 points for the full set. Vanilla
	 * multiplies the factor 1000 by its per-slot base of 13, 15, 16 and 11, giving boots 13000,
	 * leggings 15000, chestplate 16000 and helmet 11000 durability. With enchantability 0,
	 * vanilla's enchanting table offers these pieces no enchantments.
	 */
	public static final ArmorMaterial ARMOR_NYARUKO = EnumHelper.addArmorMaterial(
		"armor_nyaruko", "torvalix:nyar", 1000, new int[]{4, 8, 10, 4}, 0, SoundEvents.field_187716_o, 5f);
	
	
	/**
	 * Same shape as the Nyaruko material but one point lower on leggings and chestplate: 4, 7, 9,
	 * 4 feet first, 24 in total, with the same durability, zero enchantability and toughness 5.
	 */
	public static final ArmorMaterial ARMOR_KARS = EnumHelper.addArmorMaterial(
		"armor_kars", "torvalix:kars", 1000, new int[]{4, 7, 9, 4}, 0, SoundEvents.field_187716_o, 5f);
	
	/**
	 * Matches the Kars values exactly; the texture prefix "torvalix:hastur" is the only
	 * difference.
	 */
	public static final ArmorMaterial ARMOR_HASTUR = EnumHelper.addArmorMaterial(
			"armor_hastur", "torvalix:hastur", 1000, new int[]{4, 7, 9, 4}, 0, SoundEvents.field_187716_o, 5f);
	
	
	
	//Tools
	public static final ToolMaterial TOOL_FORK  = EnumHelper.addToolMaterial("tool_fork", 7, 50, 2f, 0, 19);
	/**
	 * addToolMaterial takes name, harvest level, max uses, efficiency, attack damage and
	 * enchantability. Harvest level 7 is above diamond's 3. A max-uses of -1 is not above zero, so
	 * an item whose max damage is set from it fails vanilla's damageable check and never wears
	 * out, unlike the fork material's 50 uses. Vanilla ItemSword adds 3 to the material damage, so
	 * an ItemSword built on this 10f material would deal 13.
	 */
	public static final ToolMaterial NYARUKO_SWORD_TOOL  = EnumHelper.addToolMaterial("nyaruko_sword_tool", 7, -1, 14f, 10f, 19);
	/**
	 * Differs from the Nyaruko material only in damage, 8f instead of 10f.
	 */
	public static final ToolMaterial IRON_STRIVER_TOOL  = EnumHelper.addToolMaterial("nyaruko_sword_tool", 7, -1, 14f, 8f, 19);
	/**
	 * Same values again with damage lowered to 6f.
	 */
	public static final ToolMaterial VAMPIRE_SABER_TOOL  = EnumHelper.addToolMaterial("nyaruko_sword_tool", 7, -1, 14f, 6f, 19);
	public static final ToolMaterial ANGEL_SWORD_TOOL  = EnumHelper.addToolMaterial("angel_sword_tool", 7, -1, 14f, 9f, 19);
	public static final ToolMaterial ANGEL_GAUNTLET_TOOL  = EnumHelper.addToolMaterial("angel_gauntlet_tool", 7, -1, 14f, 8f, 19);
	/**
	 * Kuuko and Kars materials match in every value; as separate constants, changing one leaves
	 * the other untouched.
	 */
	public static final ToolMaterial KUUKO_SWORD_TOOL  = EnumHelper.addToolMaterial("kuuko_sword_tool", 7, -1, 14f, 6f, 19);
	public static final ToolMaterial KARS_SWORD_TOOL  = EnumHelper.addToolMaterial("kars_sword_tool", 7, -1, 14f, 6f, 19);
	/**
	 * Unlike the -1 materials this one wears out, after 250 uses, with efficiency and damage both
	 * 6f; it backs the crowbar below.
	 */
	public static final ToolMaterial NYARUKO_SWORD_CANE  = EnumHelper.addToolMaterial("nyaruko_sword_cane", 7, 250, 6f, 6f, 19);
	public static final ToolMaterial CRISSAEGRIM_TOOL  = EnumHelper.addToolMaterial("crissaegrim_sword_tool", 7, -1, 14f, 8f, 19);
	/**
	 * Finite-use materials of 500 and 650 uses, each with efficiency equal to its damage.
	 */
	public static final ToolMaterial LUCK_SWORD_TOOL  = EnumHelper.addToolMaterial("luck_sword_tool", 7, 500, 3.5f, 3.5f, 19);
	public static final ToolMaterial TARKUS_SWORD_TOOL  = EnumHelper.addToolMaterial("tarkus_sword_tool", 7, 650, 5.5f, 5.5f, 19);
	/**
	 * Unbreakable like the other -1 materials, but with the lowest damage among them, 2.5f.
	 */
	public static final ToolMaterial HASTUR_SWORD_TOOL  = EnumHelper.addToolMaterial("tarkus_sword_tool", 7, -1, 2.5f, 2.5f, 19);
	/**
	 * The most durable finite material here, 1225 uses, with 10f efficiency and 8f damage.
	 */
	public static final ToolMaterial CANDY_CANE_SWORD_TOOL  = EnumHelper.addToolMaterial("candy_cane_sword_tool", 7, 1225, 10f, 8f, 19);
	
	//Armor
	public static final ItemArmor HELMET_NYARUKO = new ArmorNyarItem("helmet_nyaruko", ARMOR_NYARUKO,
			EntityEquipmentSlot.HEAD, () -> ClientArmorHelper::getNyarArmor);
	
	/**
	 * Each piece gets a supplier that returns a method reference, not the method reference itself,
	 * so ClientArmorHelper is linked only when get() is first called on that supplier, not while
	 * this class initializes. All four Nyaruko pieces share ARMOR_NYARUKO and differ only in name
	 * and slot.
	 */
	public static final ItemArmor CHESTPLATE_NYARUKO = new ArmorNyarItem("chestplate_nyaruko", ARMOR_NYARUKO,
			EntityEquipmentSlot.CHEST, () -> ClientArmorHelper::getNyarArmor);
	
	public static final ItemArmor LEGGINGS_NYARUKO = new ArmorNyarItem("leggings_nyaruko", ARMOR_NYARUKO,
			EntityEquipmentSlot.LEGS, () -> ClientArmorHelper::getNyarArmor);
	
	public static final ItemArmor BOOTS_NYARUKO = new ArmorNyarItem("boots_nyaruko", ARMOR_NYARUKO,
			EntityEquipmentSlot.FEET, () -> ClientArmorHelper::getNyarArmor);
	
	/**
	 * The Kars pieces mirror the Nyaruko ones, with ARMOR_KARS and the Kars model supplier.
	 */
	public static final ItemArmor HELMET_KARS = new ArmorKarsItem("helmet_kars", ARMOR_KARS,
			EntityEquipmentSlot.HEAD, () -> ClientArmorHelper::getKarsArmor);
	
	public static final ItemArmor CHESTPLATE_KARS = new ArmorKarsItem("chestplate_kars", ARMOR_KARS,
			EntityEquipmentSlot.CHEST, () -> ClientArmorHelper::getKarsArmor);
	
	public static final ItemArmor LEGGINGS_KARS = new ArmorKarsItem("leggings_kars", ARMOR_KARS,
			EntityEquipmentSlot.LEGS, () -> ClientArmorHelper::getKarsArmor);
	
	public static final ItemArmor BOOTS_KARS = new ArmorKarsItem("boots_kars", ARMOR_KARS,
			EntityEquipmentSlot.FEET, () -> ClientArmorHelper::getKarsArmor);
	
	
	//Weapons
	
	
	public static final Item SWORD_FORK = new ToolSword("fork", TOOL_FORK);
	
	/**
	 * NYARUKO_SWORD_TOOL also backs the sealing spear and Kikoku below, so changing its values
	 * changes all three weapons.
	 */
	public static final Item NYARUKO_SWORD = new NyarukoSword("nyaruko_sword", NYARUKO_SWORD_TOOL);
	
	public static final Item IRON_STRIVER = new IronStriver("iron_striver_saber", IRON_STRIVER_TOOL);
	
	public static final Item KUUKO_SWORD = new KuukoSword("kuuko_sword", KUUKO_SWORD_TOOL);
	
	public static final Item KARS_BLADE = new Kars_Blade("kars_blade", KARS_SWORD_TOOL);

	public static final Item NYARUKO_CROWBAR = new NyarukoCrowbar("nyaruko_crowbar", NYARUKO_SWORD_CANE);
	
	public static final Item CRISSAEGRIM_SWORD = new Crissaegrim("crissaegrim_sword", CRISSAEGRIM_TOOL);
	
	public static final Item LUCK_SWORD = new LuckSword("luck_sword", LUCK_SWORD_TOOL);
	
	public static final Item TARKUS_SWORD = new TarkusSword("tarkus_sword", TARKUS_SWORD_TOOL);
	
	/**
	 * Passed heaven_spear, so code that looks this item up by string needs that name, not the
	 * field name.
	 */
	public static final Item SEALING_SPEAR = new SpecialSpear("heaven_spear", NYARUKO_SWORD_TOOL);
	
	public static final Item HASTUR_BOOK = new HasturBook("hastur_book_war", HASTUR_SWORD_TOOL);
	
	public static final Item VAMPIRE_SABER = new Vampire_Saber("vampire_saber", VAMPIRE_SABER_TOOL);
	
	public static final Item KIKOKU_SWORD = new KikokuSword("kikoku", NYARUKO_SWORD_TOOL);
	
	/**
	 * The only weapon on the 1225-use candy cane material.
	 */
	public static final Item CANDY_CANE_SWORD_RED = new CandyCaneSword("candy_cane_sword", CANDY_CANE_SWORD_TOOL);
	
	//Eye of Chag
	
	public static final Item EYE_OF_CHAG = new EyeOfChag("chagaroth_eye");
	
	
	//Baubles
	
	public static final Item George_Ring = new George_Ring("george_ring");
	
	/**
	 * These fields take the same simple names as their imported classes. Inside this class a bare
	 * name such as Magnetism_Ring in an expression means the field, since Java prefers a variable
	 * over a type there; after new, or in a type position, it still means the class.
	 */
	public static final Item Magnetism_Ring = new Magnetism_Ring("magnetism_ring");
	
	public static final Item Magic_Feather = new Magic_Feather("magic_feather");
	
	public static final Item Roy_Fogger = new Roy_Fogger("roy_fogger");
	
	public static final Item Roy_Fogger_Unbound = new Roy_Fogger_Giga("roy_fogger_unbound");

	public static final Item Roy_Fogger_Giga = new Roy_Fogger_Unbound("roy_fogger_giga");
	
	public static final Item Shanta_kun = new Shanta_kun("shantak_kun");
	
	public static final Item Fire_Shanta_kun = new Fire_Shantak("fire_shantak_kun");

	public static final Item Shanta_unbound = new Shantak_unbound("shantak_unbound");
	
	public static final Item Shantak_Clause = new Shantak_Clause("shantak_clause");

	public static final Item Obsidian_Knight = new Obsidian_Knight("obsidian_knight");
	
	public static final Item Korko = new Korko("korko");
	
	public static final Item Health_Belt = new Health_Belt("health_belt");
	
	public static final Item Fire_Necklace = new Fire_Amulet("fire_amulet");
	
	public static final Item Lich_Charm = new LichCharm("lich_charm");
	
	public static final Item ROCK_MOSQUITO = new RockMosquito("rock_mosquito");
	
	public static final Item TELEKINETIC_BATTERY = new TelekineticBattery("telekinetic_battery");
	
	public static final Item Manta_Shiroi = new Manta_Shiroi("manta_shiroi");
	
	public static final Item Rock_Beetle = new Rock_Beetle("rock_beetle");
	
	public static final Item Rock_Grasshopper = new Rock_Grasshopper("rock_grasshopper");
	
	public static final Item JzaharRobe = new JzakiCloak("jzahar_cloak");
	
	public static final Item ChagRobe = new ChagCloak("chag_cloak");
	
	public static final Item AsorahCloak = new AsorahCloak("asorah_cloak");
	
	public static final Item SacthothCloak = new SacthothCloak("sacthoth_cloak");
	
	public static final Item CthuluCloak = new CthuluCloak("cthulu_cloak");
	
	public static final Item IthaquaCloak = new IthaquaCloak("ithaqua_cloak");
	
	public static final Item LisaScarf = new LisaScarf("lisa_scarf");
	
	public static final Item BrownCloak = new BrownCloak("brown_cloak");
	
	public static final Item CyborgChestpiece = new Cyborg_Chestpiece("cyborg_chestpiece");
	
	//Fruit
	
	public static final Item ROKAKA_FRUIT = (new Rokaka_Fruit("rokaka_fruit", 3, 1.1F, true));
	
	/**
	 * The cooked fruit reuses the plain BasicFood class, with 5 instead of the raw fruit's 3 and
	 * the same 1.1F; only the raw and new fruits get their own classes.
	 */
	public static final Item ROKAKA_FRUIT_COOKED = (new BasicFood("rokaka_fruit_cooked", 5, 1.1F, true));

	public static final Item BANANA = (new BasicFood("banana", 3, 1.2F, true));
	
	/**
	 * Takes 6 and 1.2F, above both the raw and the cooked fruit.
	 */
	public static final Item NEW_ROKAKA_FRUIT = (new New_Rokakaka_Fruit("new_rokaka_fruit", 6, 1.2F, true));
	//Sandwiches
	
	public static final Item HotDog = (new BasicFood("hotdog", 10, 1.1F, false));
	
	/**
	 * Uses VampireFood rather than BasicFood and a much larger first value, 35 against the hot
	 * dog's 10, with false as the last argument like the other sandwiches.
	 */
	public static final Item SusDog = (new VampireFood("susdog", 35, 1.2F, false));
	
	/**
	 * A plain BasicFood, given 11 and 1.0.
	 */
	public static final Item Hamburger = (new BasicFood("hamburger", 11, 1.0F, false));
	
	/**
	 * A single ItemRing from the objects package, separate from the bauble rings above.
	 */
	public static final Item DIAMOND_RING = new ItemRing("diamond_ring");
	
	/**
	 * The six coins share Currency; only the registry strings tell them apart.
	 */
	public static final Item GOLD_COIN = new Currency("gold_coin");
	
	public static final Item GREEN_COIN = new Currency("green_coin");
	
	public static final Item SILVER_COIN = new Currency("silver_coin");
	
	public static final Item AUREUS = new Currency("aureus");
	
	public static final Item DENARIUS = new Currency("denarius");
	
	public static final Item DUPONDIS = new Currency("dupondius");
	
	//Records
	
	public static final ItemRecord Nyaruko_record = new RecordBase("nyarukomusic.music", SoundsHandler.MUSIC_NYARUKOMUSIC, "nyaruko_record.item", "nyaruko_record");
	
	//Vampire Parasol
	
	public static final Item Atoko_Parasol = new Parasol("atoko_parasol");
	
	//Vampire Umbrellas
	
	public static final Item White_Umbrella = new BaseUmbrella("vampire_umbrella_white");
	
	/**
	 * Together with white above, ten colours, white through brown, share BaseUmbrella; only the
	 * vampire_umbrella_ suffix differs.
	 */
	public static final Item Black_Umbrella = new BaseUmbrella("vampire_umbrella_black");
	
	public static final Item Red_Umbrella = new BaseUmbrella("vampire_umbrella_red");
	
	public static final Item Orange_Umbrella = new BaseUmbrella("vampire_umbrella_orange");
	
	public static final Item Yellow_Umbrella = new BaseUmbrella("vampire_umbrella_yellow");
	
	public static final Item Green_Umbrella = new BaseUmbrella("vampire_umbrella_green");
	
	public static final Item Blue_Umbrella = new BaseUmbrella("vampire_umbrella_blue");
	
	public static final Item Purple_Umbrella = new BaseUmbrella("vampire_umbrella_purple");
	
	public static final Item Pink_Umbrella = new BaseUmbrella("vampire_umbrella_pink");
	
	public static final Item Brown_Umbrella = new BaseUmbrella("vampire_umbrella_brown");
	
	
	//Blessed Baubles
	
	public static final Item CoffeeGumBar = new CoffeeGumBar("coffee_gum_bar");
	
	/**
	 * The extra parentheses around each new here have no effect; the constructed item is assigned
	 * directly, and each of these accessories has its own class.
	 */
	public static final Item WineGlassBauble = (new WineGlass("wine_glass"));
	
	public static final Item KiraWatch = (new KiraWatch("kira_watch"));

	public static final Item SpeedWagonHat = (new SpeedWagonHat("speedwagon_hat"));
	
	public static final Item JosephWalkMan = (new JosephWalkman("joseph_walkman"));
	
	public static final Item PearlJam = (new PearlJam("pearl_jam"));
	
	public static final Item WeddingRing = (new WeddingRingDeath("ring_of_death"));
	
	public static final Item YasuhoPhone = (new YasuhoPhone("yasuho_phone"));
	
	public static final Item FleshBud = (new FleshBud("flesh_bud"));
	
	public static final Item CoffeeGumPack = (new CoffeeGumPack("coffee_gum_pack"));
	
	public static final Item DioBone = (new DioBone("dio_bone"));
	
	public static final Item CocoJumboShell = (new CocoJumboShell("coco_jumbo_shell"));
	
	public static final Item LadyBugBadge = (new LadybugBadge("ladybug_badge"));
	
	public static final Item YomaMedal = (new YomaMedal("yoma_medal"));
	
	public static final Item Jotaro_Chain = (new JotaroChain("jotaro_chain"));
	
	public static final Item Bento_Glasses = (new BentoGlasses("bento_glasses"));
	
	public static final Item Alessi_Bells = (new AlessiBells("alessi_bells"));
	
	public static final Item Skinnyman_Injection = (new SkinnymanInjection("skinnyman_injection"));
	
	public static final Item Pluck = (new Pluck_Accessory("pluck"));
	
	public static final Item AbaloneShell = (new AbaloneShell("abalone_shell"));
	
	public static final Item AkiraGuitar = (new AkiraGuitar("akira_guitar"));
	
	public static final Item Feuilles_Leaf = (new LesLeaf("feuilles_leaf"));
	
	public static final Item Woman_Hand = (new KiraHand("woman_hand"));
	
	public static final Item Rat_Husk = (new RatHusk("rat_husk"));
	
	public static final Item Kars_Mask = (new KarsMask("kars_mask"));
	
	public static final Item Shizuka_Glasses = (new ShizukaGlasses("shizuka_glasses"));
	
	public static final Item Melon_Parfait = (new MelonParfait("melon_parfait"));

	public static final Item Rolling_Stones = (new RollingStones("rolling_stones"));
	
	public static final Item Dios_Diary = (new DioDiary("dio_diary"));
	
	public static final Item Pillarman_Injection = (new PillarManInjection("pillarman_injection"));
	
	public static final Item Esidisi_Brain = (new EsidisiBrain("anubis_sword"));
	
	public static final Item First_Napkin = (new FirstNapkin("first_napkin"));
	
	//Props
	
	public static final Item Jojo_phone = new ItemProp("jojo_phone");
	
	/**
	 * The fifteen props, phone through clackers, all share ItemProp and differ only by string.
	 */
	public static final Item Silver_Chariot_Sword = new ItemProp("chariot_sword");
	
	public static final Item Starfang_Pistol = new ItemProp("starfang_pistol");
	
	public static final Item Stand_Arrow = new ItemProp("stand_arrow");
	
	public static final Item Aja_Stone = new ItemProp("aja_stone");
	
	public static final Item Emperor = new ItemProp("emperor");
	
	public static final Item Emperor_Gold = new ItemProp("emperor_gold");

	public static final Item Emperor_Blue = new ItemProp("emperor_blue");
	
	public static final Item Sword_Anubis = new ItemProp("sword_anubis");
	
	public static final Item Sword_Anubis_Gold = new ItemProp("sword_anubis_gold");
	
	public static final Item Sword_Anubis_Demon = new ItemProp("sword_anubis_demon");

	public static final Item Sword_Anubis_Luck = new ItemProp("sword_anubis_luck");
	
	public static final Item Stand_Disc = new ItemProp("stand_disc");
	
	public static final Item Steel_Ball = new ItemProp("steel_ball");

	public static final Item Hamon_Clackers = new ItemProp("hamon_clackers");
	
	//Guns
	
	public static final Item Mista_Pistol = new ItemGun("mista_pistol");
	
	/**
	 * Eleven guns share ItemGun, the four Mista pistol variants first.
	 */
	public static final Item Mista_Pistol_Golden = new ItemGun("mista_pistol_golden");
	
	public static final Item Mista_Pistol_Silver = new ItemGun("mista_pistol_silver");
	
	public static final Item Mista_Pistol_Bronze = new ItemGun("mista_pistol_bronze");
	
	public static final Item Sun_Gun = new ItemGun("sun_gun");
	
	public static final Item Sawed_Shotgun = new ItemGun("sawed_shotgun");
	
	public static final Item Pump_Shotgun = new ItemGun("pump_shotgun");
	
	public static final Item Tommy_Gun = new ItemGun("tommy_gun");
	
	public static final Item Bigshot_Gun = new ItemGun("bigshot_gun");
	
	public static final Item Prison_Rifle = new ItemGun("prison_rifle");
	
	public static final Item Quad_Launcher = new ItemGun("quad_launcher");
	
	//Ammo
	
	public static final Item Ammo = new ItemGun("ammo");

	/**
	 * Both ammo items are ItemGun instances too, so they share whatever that class gives the guns;
	 * only the strings ammo and rocket_ammo set them apart.
	 */
	public static final Item RocketAmmo = new ItemGun("rocket_ammo");
	
	//Opinium Stars
	
	public static final Item OPINIUM_STAR_PATHETIC = (new OpiniumStar("opinium_star_pathetic"));
	
	/**
	 * Nine OpiniumStar items, pathetic through perfected, share one class and differ only by
	 * string.
	 */
	public static final Item OPINIUM_STAR_MEDIOCRE = (new OpiniumStar("opinium_star_mediocre"));
	
	public static final Item OPINIUM_STAR_PASSABLE = (new OpiniumStar("opinium_star_passable"));
	
	public static final Item OPINIUM_STAR_DECENT = (new OpiniumStar("opinium_star_decent"));
	
	public static final Item OPINIUM_STAR_GOOD = (new OpiniumStar("opinium_star_good"));
	
	public static final Item OPINIUM_STAR_DAMN_GOOD = (new OpiniumStar("opinium_star_damn_good"));
	
	public static final Item OPINIUM_STAR_AMAZING = (new OpiniumStar("opinium_star_amazing"));
	
	public static final Item OPINIUM_STAR_INSPIRING = (new OpiniumStar("opinium_star_inspiring"));
	
	/**
	 * Last field created. If any constructor above throws, class initialization stops with an
	 * ExceptionInInitializerError, and later uses of ItemInit then fail with NoClassDefFoundError.
	 */
	public static final Item OPINIUM_STAR_PERFECTED = (new OpiniumStar("opinium_star_perfected"));
	
}
