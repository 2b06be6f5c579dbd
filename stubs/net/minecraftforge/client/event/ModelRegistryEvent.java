// Stand-in for the host (Forge, client): posted once the registries are filled, to set item models.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event
{
}
