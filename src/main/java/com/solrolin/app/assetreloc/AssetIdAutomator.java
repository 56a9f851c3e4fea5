package com.solrolin.app.assetreloc;

/**
 * assetId fills the line from the asset.
 */
public class AssetIdAutomator extends com.solrolin.epbtls.framework.automator.AssetIdAutomator {
}
