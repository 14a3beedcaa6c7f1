// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_SWORD, IRON_SWORD, STONE_SWORD, WOOD_SWORD, DOUBLE_PLANT
}
