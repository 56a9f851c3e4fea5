/*
 * Sets up one master screen over Sachgmas headers, with their SachgmasPayment rows as a sub-block
 * of the header block. The constructor configures both blocks, then wraps the header block in a
 * Master that carries the application home and SachgnSecurityControl. It builds the view from the
 * loaded app config. The getters hand out those same objects, and close tears the view down.
 */
package com.solrolin.app.sachgn;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.View;
import com.bririren.pst.entity.Sachgmas;
import com.bririren.pst.entity.SachgmasPayment;
import com.solrolin.epbfrw.EpbSharedObjects;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The host of SachgnSecurityControl: Sachgmas headers with their payment rows, of which the paid
 * ones can be neither changed nor removed.
 */
public class SACHGN extends AbstractApplication {

    private static final Log LOG = LogFactory.getLog(SACHGN.class);
    /**
     * Read once from EpbSharedObjects when the application is created; the master gets this one
     * home as its value context.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(
            SACHGN.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());
    private final Block sachgmasBlock = new Block(Sachgmas.class, SachgmasDBT.class);
    private final Block sachgmasPaymentBlock = new Block(SachgmasPayment.class, SachgmasPaymentDBT.class);
    private final View masterView;

    public SACHGN() {
        // Header rows are validated for a non-null sachgId.
        this.sachgmasBlock.addValidator(new NotNullValidator("sachgId", 2));
        // Payment rows show sachgId but cannot edit it.
        this.sachgmasPaymentBlock.registerReadOnlyFieldName("sachgId");
        this.sachgmasBlock.addSubBlock(this.sachgmasPaymentBlock);
        final Master master = new Master(this.sachgmasBlock);
        master.addValueContext(this.applicationHome);
        master.setSecurityControl(new SachgnSecurityControl());
        // The view is built last, after every block setting above is in place.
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
        // A new array on each call, with the header block first.
        return new Block[]{this.sachgmasBlock, this.sachgmasPaymentBlock};
    }

    /**
     * closeCondition plays no part: this returns 0 when the view cleans up, and 1 when cleanup
     * throws anything, which is logged rather than passed on.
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
