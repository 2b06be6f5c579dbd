/*
 * Declares a single callback, sync, which receives an integer id and a value.
 */
package com.torvalix.funky.util.interfaces;

public interface IMachineStateContainer
{
	void sync(int id, int value);

}
