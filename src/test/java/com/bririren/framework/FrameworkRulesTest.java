/*
 * Tests the framework beneath the master screens: criteria turned into SQL, validators, session
 * defaults, sub-blocks following their parent row, Assign, search settings, UI settings and
 * look-ups. The SQL and validator tests call the framework directly. The screen tests build an
 * application, read its MasterView, and change rows on the Swing event thread through onEdt. Rows
 * load in the background, so they wait with MasterScreensTest.waitLoaded before reading them, and
 * close the application with close(0). Rows inserted through StartupFixture.update, and static
 * settings such as the user id, Criteria flags and UISetting values, are put back in finally
 * blocks so a failing assertion does not leak them into later tests.
 */
package com.bririren.framework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.SQLUtility;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.Customercat;
import com.bririren.pst.entity.CustomercatUser;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpUser;
import com.solrolin.app.MasterScreensTest;
import com.solrolin.app.customercat.CUSTOMERCAT;
import com.solrolin.app.customergroup.CUSTOMERGROUP;
import com.solrolin.app.pstoresetup.PSTORESETUP;
import com.solrolin.app.user.USER;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.action.AssignAction;
import com.solrolin.testsupport.DialogCloser;
import com.solrolin.testsupport.StartupFixture;
import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JTextField;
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
        // The org HQ set here is what the org defaults below must produce: it is the first ORG_ID
        // parameter in the generated SQL and the orgId a newly saved Customercat gets.
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
    }

    /**
     * Builds a String-typed criterion on a bean field name. Values are added in the order given,
     * and that order becomes the order of the ? parameters. Passing no values suits keywords such
     * as IS NULL that take none.
     */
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
        // Including null widens the clause to "OR ORG_ID IS NULL" but still adds only one
        // parameter, HQ.
        CriteriaItem orgOrNull = item("orgId", "=", "HQ");
        orgOrNull.setIncludingNull(true);
        // A raw SQL criterion is copied as written, and its two values follow it in placeholder
        // order.
        CriteriaItem raw = new CriteriaItem("A = ? OR B = ?");
        raw.addValue(1);
        raw.addValue(2);
        // Field names become column names (orgId to ORG_ID, recKey to REC_KEY). BETWEEN fills two
        // ?, and IN gets one ? per value. IS NULL takes none, and "=" with a null value turns into
        // IS NULL with no parameter. The (Object) cast makes the null a single value rather than a
        // null varargs array, which the loop in item could not iterate.
        String ands = SQLUtility.toClauseWithAnds(new CriteriaItem[]{orgOrNull, item("name", " LIKE ", "A%"),
            item("recKey", " BETWEEN ", 1, 9), item("userId", " IN ", "X", "Y"), item("remark", " IS NULL "), item("custId", "=", (Object) null), raw}, parameters);
        assertEquals("(ORG_ID = ? OR ORG_ID IS NULL) AND (NAME LIKE ?) AND (REC_KEY BETWEEN ? AND ?) AND (USER_ID IN (?, ?))"
                + " AND (REMARK IS NULL) AND (CUST_ID IS NULL) AND (A = ? OR B = ?)", ands);
        // Eight placeholders, eight values: HQ, A%, the BETWEEN pair 1 and 9, the IN pair X and Y,
        // then the raw 1 and 2.
        assertEquals(Arrays.asList("HQ", "A%", 1, 9, "X", "Y", 1, 2), parameters);
        // Each OR'ed criterion gets its own parentheses and the whole group one more pair. Its
        // values "A" and "B" are appended to the same list after the eight already there.
        String ors = SQLUtility.toClauseWithOrs(new CriteriaItem[]{item("name", "=", "A"), item("orgId", ">=", "B")}, parameters);
        assertEquals("((NAME = ?) OR (ORG_ID >= ?))", ors);
        // NEVER_TRUE renders as (1 = 0). The order-by flags array is shorter than the field array:
        // customercatId gets false and so DESC, while recKey has no flag and comes out with no
        // DESC.
        assertEquals("SELECT * FROM CUSTOMERCAT WHERE (1 = 0) AND " + ors + " ORDER BY CUSTOMERCAT_ID DESC, REC_KEY",
                SQLUtility.toSQLWithAnds(Customercat.class, null, new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, new ArrayList<Object>())
                + " AND " + ors + SQLUtility.toOrderBy(new String[]{"customercatId", "recKey"}, new boolean[]{false}));
        // Null and empty clauses are dropped, and with nothing left the result is null, not an
        // empty string.
        assertNull(SQLUtility.connectClausesWithAnds(new String[]{null, ""}));
    }

    @Test(timeout = 60000)
    public void defaultSetupRestrictsOrgAndOrsInGenericMode() throws Exception {
        CUSTOMERCAT app = new CUSTOMERCAT();
        MasterView view = (MasterView) app.getApplicationView();
        // In generic mode the user's criteria are joined with OR instead of AND.
        view.getMaster().setGenericMode(true);
        DatabaseBufferingThread thread = DatabaseBufferingThread.create(app.getBlocks()[0], view.getMaster().getValueContexts(),
                new CriteriaItem[]{item("name", "=", "A"), item("customercatId", "=", "B")}, new OrderItem[]{new OrderItem("name", false)});
        thread.setup();
        // The session org comes first as its own AND clause, with the OR'ed user criteria in one
        // group after it, so generic mode does not reach other orgs' rows. OrderItem("name",
        // false) gives NAME DESC.
        assertEquals("SELECT * FROM CUSTOMERCAT WHERE (ORG_ID = ?) AND ((NAME = ?) OR (CUSTOMERCAT_ID = ?)) ORDER BY NAME DESC", thread.getPreparedStatementSQL());
        assertArrayEquals(new Object[]{"HQ", "A", "B"}, thread.getPreparedStatementParameters());
        app.close(0);
    }

    @Test(timeout = 60000)
    public void aSearchedSubBlockKeepsToTheHomeOrg() throws Exception {
        PSTORESETUP app = new PSTORESETUP();
        Master master = ((MasterView) app.getApplicationView()).getMaster();
        // The searching block index counts sub-blocks from 0, while getBlocks() puts the root
        // first, hence index + 1. Both searched sub-blocks must still carry the HQ org clause
        // ahead of the user criterion.
        for (int index = 0; index < 2; index++) {
            master.setSearchingBlockIndex(index);
            DatabaseBufferingThread thread = DatabaseBufferingThread.create(app.getBlocks()[index + 1], master.getValueContexts(),
                    new CriteriaItem[]{item("procureId", "=", "P1")}, new OrderItem[0]);
            thread.setup();
            assertTrue(thread.getPreparedStatementSQL(), thread.getPreparedStatementSQL().contains(" WHERE (ORG_ID = ?) AND (PROCURE_ID = ?) "));
            assertArrayEquals(new Object[]{"HQ", "P1"}, thread.getPreparedStatementParameters());
        }
        app.close(0);
    }

    @Test(timeout = 60000)
    public void remoteBlocksLoadThroughTheWebService() {
        // create builds the thread class named by the block, here RemoteDBT, so the rows are
        // loaded the non-local way.
        Block block = new Block(EpUser.class, RemoteDBT.class);
        List<Object> users = DatabaseBufferingThread.create(block, new ValueContext[0], new CriteriaItem[]{item("userId", "=", "ADMIN")}, new OrderItem[0]).load();
        assertEquals(1, users.size());
        EpUser admin = (EpUser) users.get(0);
        assertEquals("Administrator", admin.getName());
        assertEquals(Character.valueOf('Y'), admin.getAdminFlg());
        // The date read remotely must equal the one read straight from the local database, so the
        // date survives the round trip.
        assertEquals(((EpUser) LocalPersistence.getResultList(EpUser.class, "SELECT * FROM EP_USER WHERE USER_ID = 'ADMIN'", new Object[0]).get(0)).getPwdInitDate(),
                admin.getPwdInitDate());
    }

    /**
     * A block whose data is not local.
     */
    public static class RemoteDBT extends DatabaseBufferingThread {

        /**
         * The only change from the superclass: local is cleared after super(block) has run, so
         * this thread takes the remote path.
         */
        public RemoteDBT(Block block) {
            super(block);
            local = false;
        }
    }

    @Test
    public void validatorsRefuseWithTheFieldNamed() throws Exception {
        EpUser user = new EpUser();
        user.setAgentUserId("NOBODY");
        // The message names the field by its label made from the camelCase name: agentUserId
        // becomes "Agent User Id".
        assertEquals("Agent User Id does not exist", new ForeignDatabaseValidator(EpUser.class, "userId", "agentUserId", 2).validate(user, null));
        user.setAgentUserId("ADMIN");
        assertNull(new ForeignDatabaseValidator(EpUser.class, "userId", "agentUserId", 2).validate(user, null));
        assertEquals("User Id must not be empty", new NotNullValidator("userId", 2).validate(new EpUser(), null));
        // An unset foreign field is not refused; only a value that has no matching user is.
        assertNull(new ForeignDatabaseValidator(EpUser.class, "userId", "agentUserId", 2).validate(new EpUser(), null));
        // An empty key part matches an empty column.
        StartupFixture.update("INSERT INTO CUSTOMERCAT (REC_KEY, CUSTOMERCAT_ID) VALUES (541, 'TNOORG')");
        try {
            Customercat cat = new Customercat();
            cat.setCustomercatId("TNOORG");
            assertEquals("Customercat Id, Org Id already exists",
                    new UniqueDatabaseValidator(Customercat.class, new String[]{"customercatId", "orgId"}, 1).validate(cat, null));
        } finally {
            // Removed in finally so row 541 does not stay behind when the assertion fails.
            StartupFixture.update("DELETE FROM CUSTOMERCAT WHERE REC_KEY = 541");
        }
    }

    @Test(timeout = 60000)
    public void assignAddsDetailRowsThatFollowTheSelectedParent() throws Exception {
        CUSTOMERCAT app = new CUSTOMERCAT();
        MasterView view = (MasterView) app.getApplicationView();
        // Index -1 is the root block and 0 its first sub-block.
        BlockView root = view.getBlockView(-1);
        BlockView users = view.getBlockView(0);
        // save returns null on success and the refusal message otherwise, so the assertNull checks
        // that the save went through.
        assertNull(onEdt(() -> {
            root.insert();
            root.getEditor("customercatId").setText("ASSIGN1");
            return root.save();
        }));
        // orgId was never typed, so it came from the session org.
        assertEquals("HQ", ((Customercat) root.getRows().get(0)).getOrgId());
        // Saving a new parent starts loading its detail rows; the wait keeps Assign from running
        // while they load.
        MasterScreensTest.waitLoaded(view);
        AssignAction assign = findAssign(users);
        // ADMIN in the category of the same id of another organisation does not count.
        StartupFixture.update("INSERT INTO CUSTOMERCAT_USER (REC_KEY, CUSTOMERCAT_ID, ORG_ID, USER_ID) VALUES (543, 'ASSIGN1', 'XX', 'ADMIN')");
        List<String> refusals = onEdt(() -> {
            Vector<Object> admin = new Vector<Object>(Arrays.asList("ADMIN", "Administrator"));
            Vector<Object> nobody = new Vector<Object>(Arrays.asList("NOBODY", "?"));
            return assign.assign(Arrays.asList(admin, admin, nobody));
        });
        // Deleted right after the assign and before any assertion, so the row goes even if an
        // assertion fails.
        StartupFixture.update("DELETE FROM CUSTOMERCAT_USER WHERE REC_KEY = 543");
        // Each refused pick comes back as "id: message". The first ADMIN is added and the second
        // is refused by the unique check, while NOBODY is refused by the foreign check.
        assertEquals(Arrays.asList("ADMIN: Customercat Id, User Id, Org Id already exists", "NOBODY: User Id does not exist"), refusals);
        MasterScreensTest.waitLoaded(view);
        CustomercatUser row = (CustomercatUser) users.getRows().get(0);
        assertEquals(1, users.getRows().size());
        // The added row takes the category key and org from the selected parent and the user id
        // from the pick.
        assertEquals(Arrays.asList("ASSIGN1", "HQ", "ADMIN"), Arrays.asList(row.getCustomercatId(), row.getOrgId(), row.getUserId()));
        // The user's name is looked up from the row's userId.
        assertEquals("Administrator", PQMarks.EpUser_Name().transform(row));
        // With no parent selected, the detail block reloads to nothing.
        onEdt(() -> {
            root.getTable().clearSelection();
            return null;
        });
        MasterScreensTest.waitLoaded(view);
        assertTrue(users.getRows().isEmpty());
        app.close(0);

        // A user who is no administrator and holds no privilege rows may not assign.
        StartupFixture.update("INSERT INTO EP_USER (REC_KEY, USER_ID, NAME, ADMIN_FLG) VALUES (542, 'NOPRIV', 'No privileges', 'N')");
        // The session user changes here; the finally block sets it back to ADMIN.
        EpbSharedObjects.setUserId("NOPRIV");
        CUSTOMERCAT clerkApp = new CUSTOMERCAT();
        try {
            MasterView clerkView = (MasterView) clerkApp.getApplicationView();
            onEdt(() -> {
                clerkView.getCriteriaField("customercatId").setText("ASSIGN1");
                clerkView.query();
                return null;
            });
            MasterScreensTest.waitLoaded(clerkView);
            onEdt(() -> {
                // Selecting the parent row loads its detail rows, which the second wait lets
                // finish.
                clerkView.getBlockView(-1).getTable().setRowSelectionInterval(0, 0);
                return null;
            });
            MasterScreensTest.waitLoaded(clerkView);
            AssignAction clerkAssign = findAssign(clerkView.getBlockView(0));
            assertFalse(clerkAssign.isEnabled());
            // Calling assign directly, past the disabled button, still refuses with a message.
            assertEquals(Arrays.asList("No privilege to assign"), onEdt(() -> clerkAssign.assign(Arrays.asList(new Vector<Object>(Arrays.asList("SHELLX", "?"))))));
            // The count stays at 1, the row ADMIN added above, so nothing was inserted.
            assertEquals(1L, ((Number) StartupFixture.value("SELECT COUNT(*) FROM CUSTOMERCAT_USER WHERE CUSTOMERCAT_ID = 'ASSIGN1'")).longValue());
        } finally {
            clerkApp.close(0);
            EpbSharedObjects.setUserId("ADMIN");
            StartupFixture.update("DELETE FROM EP_USER WHERE REC_KEY = 542");
            // Detail rows are removed before their parent row.
            StartupFixture.update("DELETE FROM CUSTOMERCAT_USER WHERE CUSTOMERCAT_ID = 'ASSIGN1'");
            StartupFixture.update("DELETE FROM CUSTOMERCAT WHERE CUSTOMERCAT_ID = 'ASSIGN1'");
        }
    }

    @Test(timeout = 60000)
    public void detailRowsGoOnlyUnderASavedParentAndNoEditIsReloadedAway() throws Exception {
        CUSTOMERGROUP app = new CUSTOMERGROUP();
        MasterView view = (MasterView) app.getApplicationView();
        BlockView root = view.getBlockView(-1);
        BlockView terms = view.getBlockView(0);
        AssignAction assign = findAssign(view.getBlockView(1));
        // Buttons are found by component name or by label, whichever matches first.
        JButton termNew = button(view, "CustomergroupTerm.New");
        JButton rootEdit = button(view, "Customergroup.Edit");
        JButton search = button(view, "Search");
        assertNull(onEdt(() -> {
            root.insert();
            root.getEditor("customergroupId").setText("TRULES");
            root.getEditor("name").setText("Rules");
            // No detail row while the parent row is new: neither New, Assign nor a direct insert.
            assertFalse(termNew.isEnabled() || assign.isEnabled() || search.isEnabled());
            // Inserting under an unsaved parent is refused without a message: no row goes into
            // editing.
            terms.insert();
            assertNull(terms.getEditing());
            // The key is editable while the parent row is still new.
            assertTrue(root.getEditor("customergroupId").isEditable());
            String refusal = root.save();
            // Nor while the detail rows of the saved row are still loading.
            assertTrue(terms.isLoading() && !termNew.isEnabled());
            return refusal;
        }));
        MasterScreensTest.waitLoaded(view);
        onEdt(() -> {
            assertTrue(termNew.isEnabled() && assign.isEnabled() && search.isEnabled() && root.getTable().isEnabled());
            root.edit();
            // The link of the detail rows stays as it is in a saved row.
            assertFalse(root.getEditor("customergroupId").isEditable());
            assertTrue(root.getEditor("name").isEditable());
            // While the parent is in edit, detail rows cannot be added either.
            assertFalse(termNew.isEnabled() || assign.isEnabled());
            root.cancel();
            terms.insert();
            // Nothing may reload the edited detail row: no reselecting, editing or searching the parent.
            assertFalse(root.getTable().isEnabled() || rootEdit.isEnabled() || search.isEnabled());
            // A query is ignored while a detail row is being edited: nothing starts loading and
            // the edit is kept.
            view.query();
            assertFalse(view.isLoading());
            assertNotNull(terms.getEditing());
            // Saving the detail row ends the lock on the parent table and on Search.
            assertNull(terms.save());
            assertTrue(root.getTable().isEnabled() && search.isEnabled());
            return null;
        });
        // A parent with detail rows refuses deletion with a message naming the detail block, so
        // the term row is deleted first.
        assertEquals("Delete the Customergroup Term rows first", onEdt(root::delete));
        assertNull(onEdt(terms::delete));
        assertNull(onEdt(root::delete));
        assertNull(StartupFixture.value("SELECT 1 FROM CUSTOMERGROUP WHERE CUSTOMERGROUP_ID = 'TRULES'"));
        app.close(0);
    }

    @Test(timeout = 60000)
    public void databaseErrorsComeBackAsMessagesAndAssignSkipsShownValues() throws Exception {
        CUSTOMERGROUP app = new CUSTOMERGROUP();
        MasterView view = (MasterView) app.getApplicationView();
        BlockView root = view.getBlockView(-1);
        BlockView users = view.getBlockView(1);
        AssignAction assign = findAssign(users);
        Vector<Object> admin = new Vector<Object>(Arrays.asList("ADMIN", "Administrator"));
        Vector<Object> nobody = new Vector<Object>(Arrays.asList("NOBODY", "?"));
        assertNull(onEdt(() -> {
            root.insert();
            root.getEditor("customergroupId").setText("TERRORS");
            root.getEditor("name").setText("Errors");
            return root.save();
        }));
        MasterScreensTest.waitLoaded(view);
        String tooLong = onEdt(() -> {
            root.edit();
            // 300 characters exceed the column, and the database error comes back from save as a
            // message rather than an exception.
            root.getEditor("name").setText(String.join("", Collections.nCopies(300, "x")));
            String refusal = root.save();
            // Cancel drops the failed edit so the row holds its saved name again.
            root.cancel();
            return refusal;
        });
        assertTrue(tooLong, tooLong.contains("too long"));
        // The PostgreSQL function raises an error, so the triggers below make every insert and
        // delete on CUSTOMERGROUP_USER fail with a known text.
        StartupFixture.update("CREATE OR REPLACE FUNCTION TEST_REFUSE() RETURNS TRIGGER LANGUAGE plpgsql AS $$ BEGIN RAISE EXCEPTION 'refused by the test'; END $$");
        StartupFixture.update("CREATE TRIGGER TEST_REFUSE_INSERT BEFORE INSERT ON CUSTOMERGROUP_USER FOR EACH ROW EXECUTE FUNCTION TEST_REFUSE()");
        StartupFixture.update("CREATE TRIGGER TEST_REFUSE_DELETE BEFORE DELETE ON CUSTOMERGROUP_USER FOR EACH ROW EXECUTE FUNCTION TEST_REFUSE()");
        try {
            // A single entry: the database error on ADMIN stops the assign, so NOBODY gets no
            // refusal of its own.
            List<String> stopped = onEdt(() -> assign.assign(Arrays.asList(admin, nobody)));
            assertEquals(stopped.toString(), 1, stopped.size());
            assertTrue(stopped.get(0), stopped.get(0).startsWith("ADMIN: ") && stopped.get(0).contains("refused by the test")
                    && stopped.get(0).contains("stopped"));
            MasterScreensTest.waitLoaded(view);
            // Only the insert trigger is dropped; the delete trigger stays for the delete below.
            StartupFixture.update("DROP TRIGGER TEST_REFUSE_INSERT ON CUSTOMERGROUP_USER");
            // An empty list means every pick was added.
            assertEquals(Collections.emptyList(), onEdt(() -> assign.assign(Arrays.asList(admin))));
            MasterScreensTest.waitLoaded(view);
            // ADMIN is shown already: picked again, it is left out instead of refused.
            assertEquals(Collections.emptyList(), onEdt(() -> assign.assign(Arrays.asList(admin))));
            MasterScreensTest.waitLoaded(view);
            assertEquals(1, users.getRows().size());
            // The refused delete returns the database message and the row stays in the block.
            String refused = onEdt(users::delete);
            assertTrue(refused, refused.contains("refused by the test"));
            assertEquals(1, users.getRows().size());
        } finally {
            // IF EXISTS because the insert trigger may have been dropped already inside the try.
            StartupFixture.update("DROP TRIGGER IF EXISTS TEST_REFUSE_INSERT ON CUSTOMERGROUP_USER");
            StartupFixture.update("DROP TRIGGER IF EXISTS TEST_REFUSE_DELETE ON CUSTOMERGROUP_USER");
            StartupFixture.update("DROP FUNCTION IF EXISTS TEST_REFUSE()");
        }
        // With the triggers gone, the user row deletes; the parent can then be deleted because it
        // has no detail rows left.
        assertNull(onEdt(users::delete));
        assertNull(onEdt(root::delete));
        app.close(0);
    }

    @Test(timeout = 60000)
    public void searchLeavesOutHiddenFieldsAndFollowsTheWildcardAndCaseSettings() throws Exception {
        USER app = new USER();
        MasterView view = (MasterView) app.getApplicationView();
        // Password fields get no criteria field.
        assertNull(view.getCriteriaField("userPwd"));
        assertNull(view.getCriteriaField("emailPassword"));
        List<String> searched = onEdt(() -> {
            // In generic style, the one text field named criteria.generic is applied across the
            // searchable fields.
            view.setSearchStyle(MasterViewBuilder.SEARCH_STYLE_GENERIC);
            for (JTextField field : DialogCloser.findAll(view, JTextField.class)) {
                if ("criteria.generic".equals(field.getName())) {
                    field.setText("x");
                }
            }
            List<String> names = new ArrayList<String>();
            // These are the fields the generic text was applied to; the hidden password fields
            // must not be among them.
            view.getUserCriteriaItems().forEach(item -> names.add(item.getFieldName()));
            return names;
        });
        assertTrue(searched.toString(), searched.contains("name") && !searched.contains("userPwd") && !searched.contains("emailPassword"));
        onEdt(() -> {
            view.setSearchStyle(MasterViewBuilder.SEARCH_STYLE_CRITERIA);
            return null;
        });
        try {
            // Both settings are static, so the finally block restores them for other tests.
            Criteria.setCaseSensitive(false);
            // With case sensitivity off, "admin" finds ADMIN.
            assertEquals(Arrays.asList("ADMIN"), usersFound(view, "userId", "admin"));
            Criteria.setAutoAppendTrailingWildcardEnabled(true);
            // The appended trailing wildcard lets "administ" match the name Administrator.
            assertEquals(Arrays.asList("ADMIN"), usersFound(view, "name", "administ"));
            // A typed operator keeps its comparison.
            assertEquals(Collections.emptyList(), usersFound(view, "name", "=administ"));
        } finally {
            Criteria.setCaseSensitive(true);
            Criteria.setAutoAppendTrailingWildcardEnabled(false);
        }
        app.close(0);
    }

    /**
     * Searches the root block on one field and returns the user ids found. The field is cleared in
     * the same event-thread call right after query, so the next search starts from an empty field.
     * The rows load in the background, hence the wait before reading them.
     */
    private static List<String> usersFound(MasterView view, String fieldName, String text) throws Exception {
        onEdt(() -> {
            view.getCriteriaField(fieldName).setText(text);
            view.query();
            view.getCriteriaField(fieldName).setText("");
            return null;
        });
        MasterScreensTest.waitLoaded(view);
        List<String> userIds = new ArrayList<String>();
        view.getBlockView(-1).getRows().forEach(row -> userIds.add(((EpUser) row).getUserId()));
        return userIds;
    }

    @Test(timeout = 60000)
    public void uiSettingsShapeTablesAndForms() throws Exception {
        // These settings are static and shape screens built afterwards; the finally block resets
        // them so later screens do not pick them up.
        UISetting.setTableGridColor(Color.RED);
        UISetting.setTableOpaque(false);
        UISetting.setFormFixedSizeComponentWidth(77);
        try {
            CUSTOMERCAT app = new CUSTOMERCAT();
            BlockView root = ((MasterView) app.getApplicationView()).getBlockView(-1);
            assertEquals(Color.RED, root.getTable().getGridColor());
            // Both the table and the container around it must be non-opaque.
            assertFalse(root.getTable().isOpaque() || ((javax.swing.JComponent) root.getTable().getParent()).isOpaque());
            // The fixed component width becomes the editor's preferred width.
            assertEquals(77, root.getEditor("name").getPreferredSize().width);
            app.close(0);
        } finally {
            UISetting.setTableGridColor(null);
            UISetting.setTableOpaque(true);
            UISetting.setFormFixedSizeComponentWidth(120);
        }
    }

    @Test
    public void lookUpsListAndNameRows() {
        // The look-up filters on the given org, so HQ finds its own row and an unknown org finds
        // none.
        Vector<Vector<Object>> orgs = LOVBeanMarks.ORGSELF().getRows("HQ");
        assertEquals("HQ", orgs.get(0).get(0));
        assertTrue(LOVBeanMarks.ORGSELF().getRows("ELSEWHERE").isEmpty());
        // With null as the filter, the user look-up lists at least ADMIN.
        assertTrue(LOVBeanMarks.USER().getRows(null).size() >= 1);
        EpOrg org = new EpOrg();
        org.setOrgId("HQ");
        Customercat cat = new Customercat();
        cat.setOrgId("HQ");
        // The org name is looked up from the bean's orgId.
        assertEquals("Head Office", PQMarks.EpOrg_Name().transform(cat));
        EpUser user = new EpUser();
        user.setStatusFlg('A');
        user.setAdminFlg('Y');
        // Flag values are turned into their display texts: status A gives Active and admin flag Y
        // gives Yes.
        assertEquals("Active", SystemConstantMarks.EpUser_StatusFlg().transform(user));
        assertEquals("Yes", SystemConstantMarks._AdminFlg().transform(user));
    }

    /**
     * Only the direct children of the block view's first component are searched. The Assign button
     * is recognised by the type of its action, not by its text. If none is found, the
     * AssertionError names the block's bean class.
     */
    private static AssignAction findAssign(BlockView blockView) {
        for (java.awt.Component component : ((java.awt.Container) blockView.getComponent(0)).getComponents()) {
            if (component instanceof JButton && ((JButton) component).getAction() instanceof AssignAction) {
                return (AssignAction) ((JButton) component).getAction();
            }
        }
        throw new AssertionError("no Assign on " + blockView.getBlock().getBeanClass());
    }

    private static JButton button(MasterView view, String nameOrText) {
        for (JButton button : DialogCloser.findAll(view, JButton.class)) {
            if (nameOrText.equals(button.getName()) || nameOrText.equals(button.getText())) {
                return button;
            }
        }
        throw new AssertionError("no button " + nameOrText);
    }

    /** Runs on the event thread; an assertion failing there fails the test as itself. */
    private static <T> T onEdt(java.util.concurrent.Callable<T> callable) throws Exception {
        try {
            return MasterScreensTest.onEdt(callable);
        } catch (java.lang.reflect.InvocationTargetException ex) {
            // Unwraps an assertion failed on the event thread so its own message is reported; any
            // other cause is rethrown still wrapped.
            if (ex.getCause() instanceof AssertionError) {
                throw (AssertionError) ex.getCause();
            }
            throw ex;
        }
    }
}
