// Stand-in for Minecraft 1.19.2: a namespaced id.
package net.minecraft.resources;

public class ResourceLocation {
    private final String namespace, path;

    public ResourceLocation(String id) { this(id.indexOf(':') < 1 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1)); }
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
        // Throws IllegalArgumentException here, not the game's ResourceLocationException.
        if (!(namespace + ":" + path).matches("[a-z0-9_.-]+:[a-z0-9/._-]+")) throw new IllegalArgumentException("Bad location: " + this);
    }
    public String m_135827_() { return namespace; }
    public String m_135815_() { return path; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation r && r.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
    @Override public String toString() { return namespace + ":" + path; }
}
