// Stand-in replacing Vampirism's PlayableFaction: a named faction players can join.
package de.teamlapen.vampirism.entity.factions;

import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;

public class PlayableFaction implements IPlayableFaction
{
	private final String name;

	public PlayableFaction(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
