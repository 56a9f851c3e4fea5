/*
 * Defines a maintenance application over Misctype records. It has one block, loaded through
 * MisctypeDBT and checked by a not-null validator and a database uniqueness validator on
 * misctypeId. That block is wrapped in a Master whose view is built from the app configuration.
 * The constructor attaches the ApplicationHome and a security control before building that view,
 * and close tears the view down.
 */
package com.solrolin.app.miscmas;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.View;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.Misctype;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MISCMAS extends AbstractApplication {

    private static final Log LOG = LogFactory.getLog(MISCMAS.class);
    /**
     * Must stay declared above misctypeBlock: field initializers run in textual order and
     * createMisctypeBlock reads this bundle for the form group titles, so moving it below would
     * leave it null there.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("miscmas", BundleControl.getAppBundleControl());

    /**
     * Identifies this application by its simple class name plus the shared charset, location,
     * organisation and user ids; the constructor hands it to the Master as a value context.
     */
    private final ApplicationHome applicationHome
                                  = new ApplicationHome(MISCMAS.class.getSimpleName(),
                                                        EpbSharedObjects.getCharset(),
                                                        EpbSharedObjects.getLocId(),
                                                        EpbSharedObjects.getOrgId(),
                                                        EpbSharedObjects.getUserId());

    private final Block misctypeBlock = createMisctypeBlock(); 
    /**
     * Relies on misctypeBlock already being initialized, which its earlier declaration guarantees.
     */
    private final Master master = new Master(this.misctypeBlock);

    private final View masterView;

    public MISCMAS() {
        this.master.addValueContext(this.applicationHome);
        this.master.setSecurityControl(new DefaultSecurityControl());
        // Runs last so the view is built from a Master that already carries the application home
        // and security control.
        this.masterView = MasterViewBuilder.buildMasterView(this.master, ConfigUtility.loadAppConfig(this, true));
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
        // A fresh one-element array on each call, so callers cannot replace the stored block
        // through it.
        return new Block[]{this.misctypeBlock};
    }

    @Override
    public int close(int closeCondition) {
        // Returns 0 when the view cleans up normally; any Throwable, errors included, is logged
        // and 1 is returned instead.
        try {
            this.masterView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
        }
        return 1;
    }

    private Block createMisctypeBlock() {
        final Block block = new Block(Misctype.class, MisctypeDBT.class);

        block.addValidator(new NotNullValidator("misctypeId", 2));
        block.addValidator(new UniqueDatabaseValidator(Misctype.class, "misctypeId", 1));

        block.registerFormGroup("miscmasGroup1", this.bundle.getString("MISCMAS_GROUP_1"));
        block.registerFormGroup("miscmasGroup2", this.bundle.getString("MISCMAS_GROUP_2"));

        return block;
    }
}
