package com.torvalix.funky.init;

import de.teamlapen.vampirism.util.Helper;

/**
 * Adds nothing, so every static member reached through VampirismHelper is Helper's own. The
 * baubles call it by this name: in those that implement IRenderBauble, the simple name Helper is
 * IRenderBauble.Helper.
 */
public class VampirismHelper extends Helper {
}
