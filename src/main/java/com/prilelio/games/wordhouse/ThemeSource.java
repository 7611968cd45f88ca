package com.prilelio.games.wordhouse;

/**
 * Passed to MenuStage and each PurchaseButton. It defines only these three hooks.
 */
public interface ThemeSource
{
    public abstract void onSetEnabled(boolean flag);
    public abstract void onRefresh();
    public abstract void onClose();
}
