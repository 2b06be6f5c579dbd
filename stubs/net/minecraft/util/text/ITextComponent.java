// Stand-in for the host (Minecraft 1.12.2 / Forge): a chat/action-bar text.
package net.minecraft.util.text;

public interface ITextComponent {
    /** The plain text. */
    String func_150260_c();
}
