// Stand-in replacing Vampirism's IPlayableFaction: a faction a player can join (vampire or hunter).
package de.teamlapen.vampirism.api.entity.factions;

public interface IPlayableFaction
{
}
