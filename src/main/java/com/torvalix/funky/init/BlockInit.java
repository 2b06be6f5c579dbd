/*
 * Holds the mod's blocks as static constants, each built once on class initialization: one crop,
 * five MoriohBlock blocks, six dolls with a class apiece, and one AngelBlock. Each constructor
 * gets a lowercase name string, and all but the crop also get a Material.
 */
package com.torvalix.funky.init;

import com.torvalix.funky.objects.blocks.crops.Rokaka_Plant;
import com.torvalix.funky.objects.blocks.item.AngelBlock;
import com.torvalix.funky.objects.blocks.item.AtokoDollBlock;
import com.torvalix.funky.objects.blocks.item.HasturDollBlock;
import com.torvalix.funky.objects.blocks.item.KuukoDollBlock;
import com.torvalix.funky.objects.blocks.item.MoriohBlock;
import com.torvalix.funky.objects.blocks.item.NyarukoDollBlock;
import com.torvalix.funky.objects.blocks.item.RocketmanDollBlock;
import com.torvalix.funky.objects.blocks.item.SoryuDollBlock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Java runs these static initializers top to bottom, so BLOCKS already exists when the
 * constructors below run; a block declared above it would find it null.
 */
public class BlockInit {
	//Blocks list...
	public static final List<Block> BLOCKS = new ArrayList<Block>();
	
	//Crops
	public static final Block Rokaka_Plant = new Rokaka_Plant("rokaka_plant");
	
	//Ores
	public static final Block MoriohGreen = new MoriohBlock("morioh_green", Material.field_151578_c);
	/**
	 * Same class and Material as the line above, so only the name string sets these blocks apart.
	 */
	public static final Block MoriohGray = new MoriohBlock("morioh_gray", Material.field_151578_c);
	public static final Block MoriohBlue = new MoriohBlock("morioh_blue", Material.field_151578_c);
	public static final Block MoriohDarkYellow = new MoriohBlock("morioh_dark_yellow", Material.field_151578_c);
	/**
	 * Despite its field name, built by MoriohBlock exactly like the four blocks above, differing
	 * only by name.
	 */
	public static final Block BlueMeteorBlock = new MoriohBlock("blue_meteor_ore", Material.field_151578_c);
	
	//Dolls
	public static final Block KuukoDoll = new KuukoDollBlock("kuuko_doll", Material.field_151580_n);
	/**
	 * Every doll passes the same Material, which differs from the one the Morioh blocks use.
	 */
	public static final Block NyarukoDoll = new NyarukoDollBlock("nyaruko_doll", Material.field_151580_n);
	public static final Block HasturDoll = new HasturDollBlock("hastur_doll", Material.field_151580_n);
	public static final Block RocketmanDoll = new RocketmanDollBlock("rocketman_doll", Material.field_151580_n);
	public static final Block SoryuDoll = new SoryuDollBlock("soryu_doll", Material.field_151580_n);
	public static final Block AtokoDoll = new AtokoDollBlock("atoko_doll", Material.field_151580_n);
	
	//Angels
	public static final Block ShantaAngelBlock = new AngelBlock("shanta_angel", Material.field_151580_n);
}
