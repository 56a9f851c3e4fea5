/*
 * Sets up a single-block master screen over Sbookingline rows. The constructor gives the block its
 * defaults applier and colour switch, then wraps it in a Master with the application home and
 * DefaultSecurityControl. It builds the view from the loaded app config. The getters return those
 * objects, and close cleans the view up.
 */
package com.solrolin.app.sbooking;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.View;
import com.bririren.pst.entity.Sbookingline;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The host of SbookinglineDefaultsApplier and SbookingColorSwitch: booking lines with their
 * defaults, coloured by their comStkQty.
 */
public class SBOOKING extends AbstractApplication {

    private static final Log LOG = LogFactory.getLog(SBOOKING.class);
    /**
     * Read once from EpbSharedObjects when the application is created.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(
            SBOOKING.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());
    private final Block sbookinglineBlock = new Block(Sbookingline.class, SbookinglineDBT.class);
    private final View masterView;

    public SBOOKING() {
        // The defaults applier reads the same home that the master gets as its value context,
        // through an ApplicationHomeVariable wrapper.
        this.sbookinglineBlock.setDefaultsApplier(new SbookinglineDefaultsApplier(new ApplicationHomeVariable(this.applicationHome)));
        this.sbookinglineBlock.setColorSwitch(new SbookingColorSwitch());
        final Master master = new Master(this.sbookinglineBlock);
        master.addValueContext(this.applicationHome);
        master.setSecurityControl(new DefaultSecurityControl());
        // Built only after the block's applier and colour switch are set.
        this.masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));
    }

    @Override
    public ApplicationHome getApplicationHome() {
        return this.applicationHome;
    }

    @Override
    public View getApplicationView() {
        return this.masterView;
    }

    @Override
    public Block[] getBlocks() {
        // A new one-element array on each call.
        return new Block[]{this.sbookinglineBlock};
    }

    /**
     * closeCondition plays no part: this returns 0 after cleanup, or 1 when cleanup throws
     * anything, which is logged.
     */
    @Override
    public int close(int closeCondition) {
        try {
            this.masterView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
        }
        return 1;
    }
}
