package com.solrolin.app.assetadj;

/**
 * assetId fills the line from the asset.
 */
public class AssetIdAutomator extends com.solrolin.epbtls.framework.automator.AssetIdAutomator {
}
