/*
 * Builds a maintenance screen over Lettertype records that has a single data block. The
 * constructor creates an ApplicationHome from the shared charset, location, organisation and user
 * values. It then configures the block and wraps it in a Master, which gets that home as a value
 * context and a DefaultSecurityControl. Last, it builds the view from the master and the loaded
 * application config. The three getters return these stored objects, and close tears down the
 * view.
 */
package com.solrolin.app.lettermas;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.Lettertype;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LETTERMAS extends AbstractApplication {
    // Logging
    private final static Log LOG = LogFactory.getLog(LETTERMAS.class);
    // Resource bundle
    private final ResourceBundle bundle = ResourceBundle.getBundle("lettermas", BundleControl.getAppBundleControl());
    // Fields
    private final ApplicationHome applicationHome;
    private final Block lettertypeBlock;
    private final Master master;
    private final View masterView;

    /**
     * The bundle field initializer runs before this body, so createLettertypeBlock can already
     * read group titles from it; the view is built last, from the fully configured master.
     */
    public LETTERMAS() {
        // Initialize applicationHome
        this.applicationHome = new ApplicationHome(
            LETTERMAS.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId()
        );
        // Initialize lettertypeBlock
        this.lettertypeBlock = createLettertypeBlock();
        // Initialize master
        this.master = new Master(this.lettertypeBlock);
        // Register applicationHome to master as value context so DBTs could retrieve the ApplicationHome object by calling super.findApplicationHome()
        this.master.addValueContext(this.applicationHome);
        // Setup DefaultSecurityControl
        this.master.setSecurityControl(new DefaultSecurityControl());
        // Initialize masterView
        this.masterView = MasterViewBuilder.buildMasterView(
            this.master,
            ConfigUtility.loadAppConfig(this, true)
        );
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
        // Allocates a fresh one-element array on every call, holding only the Lettertype block.
        return new Block[]{
            this.lettertypeBlock
        };
    }

    /**
     * The closeCondition argument is not read; any Throwable from view cleanup is logged and
     * turned into a return of 1, while a clean teardown returns 0.
     */
    @Override
    public int close(final int closeCondition) {
        try {
            this.masterView.cleanup();
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    private Block createLettertypeBlock() {
        // Pairs the Lettertype entity with LettertypeDBT, whose setup method builds the SQL that
        // fills this block.
        Block block = new Block(
            Lettertype.class,
            LettertypeDBT.class
        );
        // Besides defaults, the block gets a LETTER_TYPE transform mark and two letterId
        // validators: one for not-null and one for uniqueness in the database.
        block.setDefaultsApplier(new LettertypeDefaultsApplier());
        // Setup LETTER_TYPE mark
        block.addTransformSupport(
            SystemConstantMarks.Lettertype_LetterType()
        );
        // letterId: Not Null Validator
        block.addValidator(
            new NotNullValidator(
                "letterId",
                2
            )
        );
        // letterId: Unique validator
        block.addValidator(
            new UniqueDatabaseValidator(
                Lettertype.class,
                new String[]{"letterId"},
                1
            )
        );
        // Setup LOV data provider marks
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        // Both audit user columns share the same USER list-of-values provider.
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        // Setup group names
        block.registerFormGroup("addrtypeGroup1", this.bundle.getString("LETTERMAS_GROUP_1"));
        // Titles come from the lettermas bundle, and ResourceBundle.getString throws
        // MissingResourceException if a key is absent, which would abort construction.
        block.registerFormGroup("addrtypeGroup2", this.bundle.getString("LETTERMAS_GROUP_2"));
        return block;
    }
}
