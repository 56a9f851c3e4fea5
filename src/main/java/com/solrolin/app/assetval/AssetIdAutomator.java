package com.solrolin.app.assetval;

/**
 * assetId fills the line from the asset.
 */
public class AssetIdAutomator extends com.solrolin.epbtls.framework.automator.AssetIdAutomator {
}
