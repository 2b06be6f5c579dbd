package com.torvalix.funky.objects.items;

public class BasicFoodOne extends BasicFood
{
	public BasicFoodOne(String name, int amount, float saturation, boolean isWolfFood)
	{
		super(name, amount, saturation, isWolfFood);
	}
}
