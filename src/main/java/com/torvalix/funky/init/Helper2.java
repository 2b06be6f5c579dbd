package com.torvalix.funky.init;

import de.teamlapen.vampirism.util.Helper;

/**
 * Adds nothing, so every static member reached through Helper2 is Helper's own.
 */
public class Helper2 extends Helper {
}
