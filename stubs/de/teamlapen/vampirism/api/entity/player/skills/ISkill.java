// Stand-in replacing Vampirism's ISkill: a skill a faction player can unlock.
package de.teamlapen.vampirism.api.entity.player.skills;

public interface ISkill
{
}
