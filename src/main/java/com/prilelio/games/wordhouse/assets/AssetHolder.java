/*
 * Base for asset groups that share one AssetManager; isLoaded calls the manager's update, which
 * advances queued loading and returns true once every queued asset is loaded.
 */
package com.prilelio.games.wordhouse.assets;

import com.badlogic.gdx.assets.AssetManager;

public abstract class AssetHolder 
{
	protected AssetManager manager;
	
	public AssetHolder(AssetManager manager)
	{
		this.manager = manager;
	}
	
	public boolean isLoaded()
	{
		return manager.update();
	}

	public abstract void loadAssets();

	public abstract void bindRegions();

	public abstract void unloadAssets(AssetManager manager);

}
