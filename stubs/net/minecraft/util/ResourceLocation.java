// Stand-in for the host (Minecraft 1.12.2 / Forge): a namespaced name "namespace:path" (namespace "minecraft" when none is given).
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_110626_a;
    protected final String field_110625_b;

    public ResourceLocation(String name) {
        int i = name.indexOf(':');
        // A colon at index 0 or 1 gives an empty or one-letter namespace in this stub. The real
        // class keeps "minecraft" unless the colon lies past index 1.
        this.field_110626_a = i < 0 ? "minecraft" : name.substring(0, i).toLowerCase();
        this.field_110625_b = (i < 0 ? name : name.substring(i + 1)).toLowerCase();
    }

    public ResourceLocation(String namespace, String path) {
        this.field_110626_a = namespace.toLowerCase();
        this.field_110625_b = path.toLowerCase();
    }

    /** The namespace (mod id). */
    public String func_110624_b() {
        return field_110626_a;
    }

    /** The path within the namespace. */
    public String func_110623_a() {
        return field_110625_b;
    }

    @Override
    public String toString() {
        return field_110626_a + ":" + field_110625_b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        return toString().compareTo(o.toString());
    }
}
