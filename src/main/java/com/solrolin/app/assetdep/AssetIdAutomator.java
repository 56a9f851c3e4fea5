package com.solrolin.app.assetdep;

/**
 * assetId fills the line from the asset.
 */
public class AssetIdAutomator extends com.solrolin.epbtls.framework.automator.AssetIdAutomator {
}
