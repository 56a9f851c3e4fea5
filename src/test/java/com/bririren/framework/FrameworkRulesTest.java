package com.bririren.framework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.SQLUtility;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.pst.entity.Customercat;
import com.bririren.pst.entity.CustomercatUser;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpUser;
import com.solrolin.app.MasterScreensTest;
import com.solrolin.app.customercat.CUSTOMERCAT;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.action.AssignAction;
import com.solrolin.testsupport.StartupFixture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import javax.swing.JButton;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules under the master screens: SQL from criteria, validators, defaults, sub-blocks
 * following their parent row through Assign, and look-ups.
 */
public class FrameworkRulesTest {

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
    }

    private static CriteriaItem item(String field, String keyWord, Object... values) {
        CriteriaItem item = new CriteriaItem(field, String.class);
        item.setKeyWord(keyWord);
        for (Object value : values) {
            item.addValue(value);
        }
        return item;
    }

    @Test
    public void criteriaBecomeClausesWithParametersInPlaceholderOrder() {
        List<Object> parameters = new ArrayList<Object>();
        CriteriaItem orgOrNull = item("orgId", "=", "HQ");
        orgOrNull.setIncludingNull(true);
        CriteriaItem raw = new CriteriaItem("A = ? OR B = ?");
        raw.addValue(1);
        raw.addValue(2);
        String ands = SQLUtility.toClauseWithAnds(new CriteriaItem[]{orgOrNull, item("name", " LIKE ", "A%"),
            item("recKey", " BETWEEN ", 1, 9), item("userId", " IN ", "X", "Y"), item("remark", " IS NULL "), item("custId", "=", (Object) null), raw}, parameters);
        assertEquals("(ORG_ID = ? OR ORG_ID IS NULL) AND (NAME LIKE ?) AND (REC_KEY BETWEEN ? AND ?) AND (USER_ID IN (?, ?))"
                + " AND (REMARK IS NULL) AND (CUST_ID IS NULL) AND (A = ? OR B = ?)", ands);
        assertEquals(Arrays.asList("HQ", "A%", 1, 9, "X", "Y", 1, 2), parameters);
        String ors = SQLUtility.toClauseWithOrs(new CriteriaItem[]{item("name", "=", "A"), item("orgId", ">=", "B")}, parameters);
        assertEquals("((NAME = ?) OR (ORG_ID >= ?))", ors);
        assertEquals("SELECT * FROM CUSTOMERCAT WHERE (1 = 0) AND " + ors + " ORDER BY CUSTOMERCAT_ID DESC, REC_KEY",
                SQLUtility.toSQLWithAnds(Customercat.class, null, new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, new ArrayList<Object>())
                + " AND " + ors + SQLUtility.toOrderBy(new String[]{"customercatId", "recKey"}, new boolean[]{false}));
        assertNull(SQLUtility.connectClausesWithAnds(new String[]{null, ""}));
    }

    @Test(timeout = 60000)
    public void defaultSetupRestrictsOrgAndOrsInGenericMode() throws Exception {
        CUSTOMERCAT app = new CUSTOMERCAT();
        MasterView view = (MasterView) app.getApplicationView();
        view.getMaster().setGenericMode(true);
        DatabaseBufferingThread thread = DatabaseBufferingThread.create(app.getBlocks()[0], view.getMaster().getValueContexts(),
                new CriteriaItem[]{item("name", "=", "A"), item("customercatId", "=", "B")}, new OrderItem[]{new OrderItem("name", false)});
        thread.setup();
        assertEquals("SELECT * FROM CUSTOMERCAT WHERE (ORG_ID = ?) AND ((NAME = ?) OR (CUSTOMERCAT_ID = ?)) ORDER BY NAME DESC", thread.getPreparedStatementSQL());
        assertArrayEquals(new Object[]{"HQ", "A", "B"}, thread.getPreparedStatementParameters());
        app.close(0);
    }

    @Test(timeout = 60000)
    public void remoteBlocksLoadThroughTheWebService() {
        Block block = new Block(EpUser.class, RemoteDBT.class);
        List<Object> users = DatabaseBufferingThread.create(block, new ValueContext[0], new CriteriaItem[]{item("userId", "=", "ADMIN")}, new OrderItem[0]).load();
        assertEquals(1, users.size());
        EpUser admin = (EpUser) users.get(0);
        assertEquals("Administrator", admin.getName());
        assertEquals(Character.valueOf('Y'), admin.getAdminFlg());
        assertEquals(((EpUser) LocalPersistence.getResultList(EpUser.class, "SELECT * FROM EP_USER WHERE USER_ID = 'ADMIN'", new Object[0]).get(0)).getPwdInitDate(),
                admin.getPwdInitDate());
    }

    /**
     * A block whose data is not local.
     */
    public static class RemoteDBT extends DatabaseBufferingThread {

        public RemoteDBT(Block block) {
            super(block);
            local = false;
        }
    }

    @Test
    public void validatorsRefuseWithTheFieldNamed() {
        EpUser user = new EpUser();
        user.setAgentUserId("NOBODY");
        assertEquals("Agent User Id does not exist", new ForeignDatabaseValidator(EpUser.class, "userId", "agentUserId", 2).validate(user, null));
        user.setAgentUserId("ADMIN");
        assertNull(new ForeignDatabaseValidator(EpUser.class, "userId", "agentUserId", 2).validate(user, null));
        assertEquals("User Id must not be empty", new NotNullValidator("userId", 2).validate(new EpUser(), null));
    }

    @Test(timeout = 60000)
    public void assignAddsDetailRowsThatFollowTheSelectedParent() throws Exception {
        CUSTOMERCAT app = new CUSTOMERCAT();
        MasterView view = (MasterView) app.getApplicationView();
        BlockView root = view.getBlockView(-1);
        BlockView users = view.getBlockView(0);
        assertNull(onEdt(() -> {
            root.insert();
            root.getEditor("customercatId").setText("ASSIGN1");
            return root.save();
        }));
        assertEquals("HQ", ((Customercat) root.getRows().get(0)).getOrgId());
        MasterScreensTest.waitLoaded(view);
        AssignAction assign = findAssign(users);
        List<String> refusals = onEdt(() -> {
            Vector<Object> admin = new Vector<Object>(Arrays.asList("ADMIN", "Administrator"));
            Vector<Object> nobody = new Vector<Object>(Arrays.asList("NOBODY", "?"));
            return assign.assign(Arrays.asList(admin, admin, nobody));
        });
        assertEquals(Arrays.asList("ADMIN: Customercat Id, User Id already exists", "NOBODY: User Id does not exist"), refusals);
        MasterScreensTest.waitLoaded(view);
        CustomercatUser row = (CustomercatUser) users.getRows().get(0);
        assertEquals(1, users.getRows().size());
        assertEquals(Arrays.asList("ASSIGN1", "HQ", "ADMIN"), Arrays.asList(row.getCustomercatId(), row.getOrgId(), row.getUserId()));
        assertEquals("Administrator", PQMarks.EpUser_Name().transform(row));
        onEdt(() -> {
            root.getTable().clearSelection();
            return null;
        });
        MasterScreensTest.waitLoaded(view);
        assertTrue(users.getRows().isEmpty());
        app.close(0);
    }

    @Test
    public void lookUpsListAndNameRows() {
        Vector<Vector<Object>> orgs = LOVBeanMarks.ORGSELF().getRows("HQ");
        assertEquals("HQ", orgs.get(0).get(0));
        assertTrue(LOVBeanMarks.ORGSELF().getRows("ELSEWHERE").isEmpty());
        assertTrue(LOVBeanMarks.USER().getRows(null).size() >= 1);
        EpOrg org = new EpOrg();
        org.setOrgId("HQ");
        Customercat cat = new Customercat();
        cat.setOrgId("HQ");
        assertEquals("Head Office", PQMarks.EpOrg_Name().transform(cat));
        EpUser user = new EpUser();
        user.setStatusFlg('A');
        user.setAdminFlg('Y');
        assertEquals("Active", SystemConstantMarks.EpUser_StatusFlg().transform(user));
        assertEquals("Yes", SystemConstantMarks._AdminFlg().transform(user));
    }

    private static AssignAction findAssign(BlockView blockView) {
        for (java.awt.Component component : ((java.awt.Container) blockView.getComponent(0)).getComponents()) {
            if (component instanceof JButton && ((JButton) component).getAction() instanceof AssignAction) {
                return (AssignAction) ((JButton) component).getAction();
            }
        }
        throw new AssertionError("no Assign on " + blockView.getBlock().getBeanClass());
    }

    private static <T> T onEdt(java.util.concurrent.Callable<T> callable) throws Exception {
        return MasterScreensTest.onEdt(callable);
    }
}
