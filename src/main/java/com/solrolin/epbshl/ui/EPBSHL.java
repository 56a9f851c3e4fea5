/*
 * Builds and runs the client's main window: a side bar of collapsible task panes beside a desktop
 * of internal frames with a task bar, and a scrolling bulletin line below. The constructor lays
 * out black placeholder panels. postInit then swaps each placeholder for its live component,
 * starts the timer jobs, wires listeners and help, and relaunches the applications saved at the
 * last exit. Among the timer jobs, one refreshes the flash board and bulletin line and one polls
 * for a quit request. Closing runs a confirmation, a pending-queue check, saving of open
 * applications and location, then disposal and shell shutdown.
 */
package com.solrolin.epbshl.ui;

import ca.guydavis.swing.desktop.JTaskBar;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.Bulletin;
import com.bririren.pst.entity.BulletinScope;
import com.bririren.pst.entity.EpApp;
import com.bririren.pst.entity.EpMsg;
import com.bririren.pst.entity.EpSysSetting;
import com.bririren.pst.entity.SysTransQueueMas;
import com.bririren.tls.util.Preference;
import com.solrolin.app.wizard.ui.WIZARD;
import com.solrolin.epbalp.bean.ApplicationBean;
import com.solrolin.epbalp.io.ApplicationReader;
import com.solrolin.epbalp.ui.ApplicationLaunchPanel;
import com.solrolin.epbcld.EpbCalendar;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbflb.internal.MailBoxTreeListener;
import com.solrolin.epbflb.ui.FLASHBOARD;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbfrw.EpbTimerJob;
import com.solrolin.epbfrw.Translatable;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbshl.EpbshlApp;
import com.solrolin.epbshl.util.EpbshlAppUtil;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbusl.ui.ChangeEmailPasswordDialog;
import com.solrolin.epbusl.ui.ChangePasswordDialog;
import com.solrolin.epbusl.ui.LockScreenDialog;
import com.solrolin.epbusl.ui.SwitchLocationDialog;
import com.solrolin.epbusl.utl.LoginUtility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import javax.help.BadIDException;
import javax.help.CSH;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.Map;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultDesktopManager;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.event.InternalFrameListener;

import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 * Top-level shell frame. It registers itself, its desktop and its wizard with EpbSharedObjects for
 * use elsewhere, and getAppCode supplies the code under which this class's translated messages are
 * looked up.
 */
public class EPBSHL extends JFrame implements Translatable {
    /**
     * The layout must exist before postInit runs, because every install step replaces a
     * placeholder that initComponents created inside a GroupLayout.
     */
    public EPBSHL() {
        initComponents();
        postInit();
    }
    /**
     * Runs the startup steps in a fixed order. Most steps catch their own failures, so one broken
     * component leaves the others working. A failure in a step called unguarded here, such as the
     * title lookup, pane assembly or pack, skips every later step, including listener wiring and
     * the restore of applications.
     */
    private void postInit() {
        try {

            // UI properties for the logged-in user are applied first. The location switch applies
            // them again after it rebuilds its components.
            EpbApplicationUtility.applyUiProperties(EpbSharedObjects.getUserId(), this);

            // The title is computed by EpbshlAppUtil and replaces the fixed "EPB" title set in
            // initComponents; a location switch recomputes it the same way.
            String title = EpbshlAppUtil.getShellFrameTitle();
            setTitle(title);

            // Each install step puts a live component where a placeholder panel sat inside its
            // section's GroupLayout, so these steps must run before the sections are assembled
            // below.
            installNavigator();
            installApplicationDesktopPane();
            installCanlendar();
            installPingMe();
            installSpoghtlight();
            installDashboard();
            installAlert();
            installWizard();

            // prepareJobs also installs the monitor section, which needs the filled job list, so
            // the monitor has no install call in the list above.
            prepareJobs();

            EpbApplicationUtility.assembleTaskPaneAndPanel(navigatorTaskPane, navigatorPanel);
            EpbApplicationUtility.assembleTaskPaneAndPanel(dashboardTaskPane, dashboardPanel);
            EpbApplicationUtility.assembleTaskPaneAndPanel(wizardTaskPane, wizardPanel);
            EpbApplicationUtility.assembleTaskPaneAndPanel(alertTaskPane, alertPanel);
            EpbApplicationUtility.assembleTaskPaneAndPanel(pingMeTaskPane, pingMePanel);
            EpbApplicationUtility.assembleTaskPaneAndPanel(spotlightTaskPane, spotlightPanel);
            EpbApplicationUtility.assembleTaskPaneAndPanel(calendarTaskPane, calendarPanel);
            EpbApplicationUtility.assembleTaskPaneAndPanel(monitorTaskPane, monitorPanel);

            // Applied to all eight panes after assembly. Each pane's content border must be a
            // CompoundBorder for this to take effect.
            removeTaskPaneEmptySpace(navigatorTaskPane);
            removeTaskPaneEmptySpace(dashboardTaskPane);
            removeTaskPaneEmptySpace(wizardTaskPane);
            removeTaskPaneEmptySpace(alertTaskPane);
            removeTaskPaneEmptySpace(pingMeTaskPane);
            removeTaskPaneEmptySpace(spotlightTaskPane);
            removeTaskPaneEmptySpace(calendarTaskPane);
            removeTaskPaneEmptySpace(monitorTaskPane);

            // The one-open-pane listener is attached only now, so the collapsed states set in
            // initComponents stand as they were set.
            setupTaskPaneListeners();
            setupListeners();

            taskPaneContainer.setBounds(0, 0, 0, 0);

            // Menu dialogs and the upgrade check take their parent frame from this registration.
            EpbSharedObjects.setShellFrame(this);
            
            // pack sizes the frame from the replaced components. The frame is then maximized;
            // passing null to setLocationRelativeTo centers it on screen for when it is restored.
            pack();
            setExtendedState(MAXIMIZED_BOTH);
            setLocationRelativeTo(null);
            
            // Help is linked late. If the help set cannot be loaded, the Help menu item gets no
            // listener and the user sees a message instead.
            linkToJHS();
            
            // Restoring runs last because it launches through the launcher panel that
            // installNavigator initialized, after the desktop is in place.
            recoverApplications();
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Reads the application list, hands it to the launcher panel, and puts the launcher where the
     * navigator placeholder was. GroupLayout.replace gives the new component the placeholder's
     * place and constraints in the layout.
     */
    private void installNavigator() {
        try {
            List<ApplicationBean> applications = ApplicationReader.getInstance().read();
            applicationLaunchPanel.initialize(applications);
            GroupLayout layout = (GroupLayout) navigatorPanel.getLayout();
            layout.replace(navigatorPanelPlaceHolder, applicationLaunchPanel);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Builds the right side: the desktop sits in the center of a wrapper panel, with a task bar of
     * its frames at the bottom, and the wrapper replaces the right placeholder. The method then
     * opens the flash board on the desktop and makes the bulletin line clickable.
     */
    private void installApplicationDesktopPane() {
        try {

            final JPanel desktopPaneWrapperPanel = new JPanel(new BorderLayout(0, 0));
            desktopPaneWrapperPanel.add(applicationDesktopPane, BorderLayout.CENTER);
            // The task bar is bound to the same desktop that fills the center, so it reflects that
            // desktop's frames.
            final JTaskBar taskBar = new JTaskBar(applicationDesktopPane);
            desktopPaneWrapperPanel.add(taskBar, BorderLayout.SOUTH);
            // GridLayout with 0 rows and 8 columns: task bar buttons fill rows of eight, and the
            // ninth button starts a second row. This layout is set after construction, so it
            // overrides whatever layout the task bar set for itself.
            taskBar.setLayout(new GridLayout(0, 8, 1, 1));

            GroupLayout layout = (GroupLayout) rightPanel.getLayout();
            layout.replace(rightPanelPlaceHolder, desktopPaneWrapperPanel);

            // Outline drag mode moves only an outline while dragging and repaints the frame once,
            // at the drop point.
            applicationDesktopPane.setDesktopManager(new DefaultDesktopManager());
            applicationDesktopPane.setDragMode(JDesktopPane.OUTLINE_DRAG_MODE);
            // Published through EpbSharedObjects for code outside this class that works with the
            // desktop.
            EpbSharedObjects.setApplicationDesktop(applicationDesktopPane);

            // The flash board is added before any application is restored, so it is on the desktop
            // before every other frame.
            launchTodoList();

            scrollTextLabel.addMouseListener(new MouseAdapter() {
                
                // Flag for this one listener. It holds whether the last press or release was a
                // popup trigger and is read on click, so right-clicks do not open bulletins.
                private boolean isPopupTrigger = false;

                public void mouseClicked(MouseEvent e) {
                    // Popup-trigger clicks are ignored. Recording the flag on both press and
                    // release covers platforms that report the trigger on either event.
                    if (isPopupTrigger) {
                        return;
                    }
                    // A click acts only while a bulletin is scrolling. The label's identifier is
                    // then the bulletin rec key that rollStatus passed to scrollText.
                    if (scrollTextLabel.isScrolling()) {
                        scrollTextLabel.stopScrolling();
                        final BigDecimal recKey = (BigDecimal) scrollTextLabel.getIdentifier();
                        // The flash board shows the full bulletin. The bulletin row is then read
                        // again by rec key so its status can be updated.
                        flashboard.showBulletin(recKey);
                        Bulletin bulletin = (Bulletin) EpbApplicationUtility.getSingleEntityBeanResult(Bulletin.class, "SELECT * FROM BULLETIN WHERE REC_KEY = ?", Arrays.asList(new Object[]{recKey}));
                        // Status 'B' takes the bulletin out of rollStatus's query, which selects
                        // only status 'A', so the bulletin does not scroll again after being read.
                        bulletin.setStatusFlg(new Character('B'));
                        EpbApplicationUtility.mergeEntityBeanWithRecKey(Arrays.asList(bulletin));
                    }
                }

                public void mousePressed(MouseEvent e) {
                    isPopupTrigger = e.isPopupTrigger();
                }

                public void mouseReleased(MouseEvent e) {
                    isPopupTrigger = e.isPopupTrigger();

                }
            });
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Puts the calendar's application view where the calendar placeholder was.
     */
    private void installCanlendar() {
        try {
            GroupLayout layout = (GroupLayout) calendarPanel.getLayout();
            layout.replace(calendarPanelPlaceHolder, epbCalendar.getApplicationView());
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    private void installPingMe() {
    }

    /**
     * Puts the spotlight component where the spotlight placeholder was. Its section is shorter
     * than the others; see the 16 pixel placeholder in initComponents.
     */
    private void installSpoghtlight() {
        try {
            GroupLayout layout = (GroupLayout) spotlightPanel.getLayout();
            layout.replace(spotlightPanelPlaceHolder, spotlight);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Puts the dashboard component where the dashboard placeholder was. Its timer job is started
     * and its contents are reloaded elsewhere in this class.
     */
    private void installDashboard() {
        try {
            GroupLayout layout = (GroupLayout) dashboardPanel.getLayout();
            layout.replace(dashboardPanelPlaceHolder, dashboard);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Puts the alert component where the alert placeholder was. Its timer job is collected in
     * prepareJobs, and its contents are reloaded on a location switch.
     */
    private void installAlert() {
        try {
            GroupLayout layout = (GroupLayout) alertPanel.getLayout();
            layout.replace(alertPanelPlaceHolder, alert);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Puts the wizard where the wizard placeholder was and also publishes it through
     * EpbSharedObjects.
     */
    private void installWizard() {
        try {
            GroupLayout layout = (GroupLayout) wizardPanel.getLayout();
            layout.replace(wizardPanelPlaceHolder, wizard);
            EpbSharedObjects.setWizard(wizard);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Builds a job monitor over the timer job list and puts it in the Monitor section; with no
     * jobs the placeholder stays. prepareJobs calls this only after adding its jobs, so the
     * monitor gets the full list.
     */
    private void installMonitor() {
        try {
            if (!timerJobList.isEmpty()) {
                JobMonitor jobMonitor = new JobMonitor(timerJobList);
                monitorPanel.add(jobMonitor);
                GroupLayout layout = (GroupLayout) monitorPanel.getLayout();
                layout.replace(monitorPanelPlaceHolder, jobMonitor);
            }
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Adds the flash board at index 0 of the desktop, then selects, shows and maximizes it, so it
     * fills the desktop. setSelected and setMaximum can be vetoed; a veto lands in the catch
     * below, and by then the frame has already been added.
     */
    private void launchTodoList() {
        try {
            applicationDesktopPane.add(flashboard, 0);
            flashboard.setSelected(true);
            flashboard.setVisible(true);
            flashboard.setMaximum(true);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Creates the five timer jobs, starts them in list order, then installs the monitor. The list
     * is shared: the monitor reads it. A failure partway, such as an unreadable refresh setting,
     * leaves every job unstarted and no monitor installed.
     */
    private void prepareJobs() {
        try {
            // The refresh interval comes from the CWS_TODO system setting, given in seconds.
            // Without that row, a fixed job name and a 15 second default are used.
            EpSysSetting epSysSetting = (EpSysSetting) EpbApplicationUtility.getSingleEntityBeanResult(EpSysSetting.class, "SELECT * FROM EP_SYS_SETTING WHERE SET_ID = 'CWS_TODO'", Collections.emptyList());
            String flashBoardTimerJobName = (epSysSetting == null) ? "Flash Board Refresh Time (code-default)" : epSysSetting.getSetName();
            // Example: a setting string of "30" gives 30 * 1000 = 30000 ms. A non-numeric string
            // makes parseInt throw, which skips everything below in this method.
            int flashBoardTimerJobDelay = (epSysSetting == null) ? 15 * 1000 : Integer.parseInt(epSysSetting.getSetString()) * 1000;
            EpbTimerJob flashBoardRefreshJob = new EpbTimerJob(flashBoardTimerJobName, flashBoardTimerJobDelay) {
                public void actionPerformed(ActionEvent e) {
                    // The flashboard field is read on each tick, so after a location switch
                    // replaces the flash board, this job refreshes the new one. rollStatus then
                    // updates the bulletin line.
                    flashboard.refreshFlashBoard();
                    rollStatus();
                }
            };
            // Jobs are listed in the order they are created; the start loop and the monitor both
            // follow this order.
            timerJobList.add(flashBoardRefreshJob);

            // Checks every 10 seconds whether a quit was requested. If so, it shows the message
            // modally and shuts the shell down once the user dismisses it, without going through
            // closeShell.
            EpbTimerJob upgradeChecker = new EpbTimerJob("Upgrade Checker", 10 * 1000) {
                public void actionPerformed(ActionEvent e) {
                    if (EpbshlAppUtil.isRequestedToQuit()) {
                        // The message is looked up under this shell's app code and class name,
                        // with MSG_ID_7 as the text passed along.
                        EpMsg message = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), EPBSHL.this.getAppCode(), EPBSHL.this.getClass().getSimpleName(), "MSG_ID_7", MSG_ID_7, null);
                        JOptionPane.showMessageDialog(EpbSharedObjects.getShellFrame(), message.getMsg(), message.getMsgTitle(), JOptionPane.INFORMATION_MESSAGE);
                        EpbshlApp.getInstance().shutdownShell();
                    }
                }
            };
            timerJobList.add(upgradeChecker);

            // The login, dashboard and alert jobs are built by their owners. This class only
            // starts them and lists them in the monitor.
            timerJobList.add(LoginUtility.getLoginTimerJob());

            timerJobList.add(dashboard.getTimerJob());
            timerJobList.add(alert.getTimerJob());

            // Jobs are started only after all five have been added, so any failure above leaves
            // none of them running.
            for (EpbTimerJob epbTimerJob : timerJobList) {
                epbTimerJob.start();
            }

            // Must follow the loop above, so the monitor is built over the complete, started list.
            installMonitor();
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Loads the JavaHelp set from the class path and makes the Help menu item open it at the topic
     * of the selected application frame. The help ID is set on the menu item just before each
     * display, because CSH.DisplayHelpFromSource shows the help ID of the event's source
     * component.
     */
    private void linkToJHS() {
        final String helpSetName = "epbhelpv10.hs";
        try {
            // The help set file is looked up through this class's class loader, so it must be on
            // the class path next to the shell.
            final URL url = HelpSet.findHelpSet(getClass().getClassLoader(), helpSetName);
            final HelpSet helpSet = new HelpSet(null, url);
            // One broker, built once, serves every later Help click.
            final HelpBroker helpBroker = helpSet.createHelpBroker();
            final ActionListener displayHelpActionListener = new CSH.DisplayHelpFromSource(helpBroker);

            ActionListener realHelpActionListener = new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    try {
                        JInternalFrame currentFrame = applicationDesktopPane.getSelectedFrame();

                        // With no selected frame, the menu item's help ID is cleared before
                        // display.
                        if (currentFrame == null) {
                            CSH.setHelpIDString(helpMenuItem, null);
                            displayHelpActionListener.actionPerformed(e);
                            return;
                        }

                        String appCode = null;
                        EpbApplication epbApplication;
                        // Frames that are not themselves an EpbApplication are resolved to their
                        // application by the utility, as in the settings and translate actions.
                        if (currentFrame instanceof EpbApplication) {
                            epbApplication = (EpbApplication) currentFrame;
                            appCode = epbApplication.getAppCode();
                        } else {
                            epbApplication = EpbApplicationUtility.retrieveEpbApplication(currentFrame);
                            appCode = epbApplication.getAppCode();
                        }
                        // A help ID is "h_" plus the lower-cased app code; for example, ABC gives
                        // h_abc.
                        String helpID = "h_" + appCode.toLowerCase();
                        // When the first N is the last character (ABCN: index 3, length 4), EP_APP
                        // is checked for ABCNN. If that row is missing, the trailing N is dropped
                        // and the ID becomes h_abc.
                        if (appCode.indexOf("N") == appCode.length() - 1) {
                            EpApp epApp = (EpApp) EpbApplicationUtility.getSingleEntityBeanResult(EpApp.class, "SELECT * FROM EP_APP WHERE APP_CODE = ? ", Arrays.asList(new Object[]{appCode + "N"}));
                            if (epApp == null) {
                                helpID = "h_" + appCode.substring(0, appCode.length() - 1).toLowerCase();
                            }
                        }
                        // An ID that is missing from the help map throws BadIDException. It is
                        // only logged, and the null ID then leaves the menu item without a help ID
                        // instead of ending the action.
                        javax.help.Map.ID id = null;
                        try {
                            id = javax.help.Map.ID.create(helpID, helpSet);
                        } catch (BadIDException ex2) {
                            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex2.getMessage(), ex2);
                        }
                        // The ID string is set only when the map accepted it.
                        CSH.setHelpIDString(helpMenuItem, (id == null) ? null : helpID);
                        displayHelpActionListener.actionPerformed(e);
                    } catch (Throwable ex) {
                        Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
                        EpbExceptionMessenger.showExceptionMessage(ex);
                    }
                }
            };
            
            // The listener is added only after the help set and broker were created; a failure
            // above means Help does nothing when clicked.
            helpMenuItem.addActionListener(realHelpActionListener);
        } catch (Throwable ex) {
            // A failure to load the help set is reported twice: first the exception itself, then
            // MSG_ID_1 with the help set file name appended in quotes.
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), getClass().getSimpleName(), "MSG_ID_1", MSG_ID_1, null);
            EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg() + " \"" + helpSetName + "\"");
        }
    }

    /**
     * Saves to the user's preferences which applications are open and the current location, so
     * recoverApplications can reopen them on the next start at the same location.
     */
    private void persistLocationAndApplications() {
        try {
            // The user's existing preference properties are loaded, updated and saved back, so
            // other keys in them are kept.
            Preference preference = Preference.getNewInstance();
            String userId = EpbSharedObjects.getUserId();
            Properties properties = preference.getPreference(userId);

            StringBuilder lastAppLaunchBuffer = new StringBuilder();
            JInternalFrame[] frames = applicationDesktopPane.getAllFrames();
            for (JInternalFrame frame : frames) {
                // The flash board is excluded. Frames that resolve to no application are skipped
                // as well.
                if (frame != flashboard) {
                    String appCode = null;
                    if (frame instanceof EpbApplication) {
                        appCode = ((EpbApplication)frame).getAppCode();
                    } else {
                        EpbApplication epbApplication = EpbApplicationUtility.retrieveEpbApplication(frame);
                        if (epbApplication == null) {
                            continue;
                        }
                        appCode = epbApplication.getAppCode();
                    }
                    // Codes are comma separated in desktop frame order; for example, two frames
                    // ABC and XYZ give ABC,XYZ.
                    lastAppLaunchBuffer.append((lastAppLaunchBuffer.length() == 0) ? "" : ",");
                    lastAppLaunchBuffer.append(appCode);
                }
            }
            String lastAppLaunch = "";
            // The RECALL setting decides how much is saved. A keeps only the first code and B
            // keeps all of them. Any other value, or no setting, saves an empty string, which
            // recoverApplications treats as nothing to restore.
            String para = EpbCommonQueryUtility.getSetting("RECALL");
            if ("A".equals(para)) {
                String[] str = (lastAppLaunchBuffer.toString()).split(",");
                // With no open applications, splitting an empty string yields one empty element,
                // so A also saves an empty string.
                lastAppLaunch = str[0];
            } else if ("B".equals(para)) {
                lastAppLaunch = lastAppLaunchBuffer.toString();
            }
            
            properties.setProperty("lastApplications", lastAppLaunch);
            // The location is stored with the list because restore happens only at the same
            // location.
            properties.setProperty("lastLocation", EpbSharedObjects.getLocId());

            preference.savePreference(userId, properties);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Reopens the applications saved by persistLocationAndApplications. It returns without action
     * when no location or list was saved, when the list is blank, or when the saved location
     * differs from the current one.
     */
    private void recoverApplications() {
        try {
            Preference preference = Preference.getNewInstance();
            String userId = EpbSharedObjects.getUserId();
            Properties properties = preference.getPreference(userId);

            String lastLocation = properties.getProperty("lastLocation");
            if (lastLocation == null) {
                return;
            }
            // Example: saved location L1 while the user logged into L2 means nothing is restored,
            // since the saved codes belong to L1.
            if (!lastLocation.equals(EpbSharedObjects.getLocId())) {
                return;
            }

            String lastAppLaunch = properties.getProperty("lastApplications");
            if (lastAppLaunch == null) {
                return;
            }
            if (lastAppLaunch.trim().length() == 0) {
                return;
            }

            String[] str = lastAppLaunch.split(",");
            // Codes are launched from last to first: with ABC,XYZ saved, XYZ is launched before
            // ABC. Blank entries, such as those left by a doubled comma, are skipped.
            for (int i = str.length - 1; i >= 0; i--) {
                String appCode = str[i];
                if (appCode == null) {
                    continue;
                }
                if (appCode.trim().length() == 0) {
                    continue;
                }

                // Each code is launched by the launcher panel, which installNavigator initialized
                // earlier in postInit.
                applicationLaunchPanel.launch(appCode);
            }
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Keeps the outside border of the pane's content border and swaps the inside border for a
     * zero-width empty border, which removes its padding. If the content border is not a
     * CompoundBorder, the cast fails and the error is shown.
     */
    private void removeTaskPaneEmptySpace(JXTaskPane taskPane) {
        try {
            CompoundBorder compoundBorder = (CompoundBorder) ((JComponent) taskPane.getContentPane()).getBorder();
            Border outsideBorder = compoundBorder.getOutsideBorder();
            compoundBorder = new CompoundBorder(outsideBorder, BorderFactory.createEmptyBorder(0, 0, 0, 0));
            ((JComponent) taskPane.getContentPane()).setBorder(compoundBorder);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Binds Ctrl+L to the lock screen and sets the same action as the menu item's action listener.
     */
    private void setupListeners() {
        try {
            // Key that links the input map entry to its action in the action map; both maps must
            // use the same string.
            String actionKeyL = "theAction";
            // Ctrl+L fires on key press, not release, since the last argument is false.
            KeyStroke keyStrokeL = KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK, false);
            Action actionL = new MyActionListener("CTRL+L");

            // Ctrl+L locks the screen whenever this window has focus, not only when the menu item
            // is focused.
            lockScreenMenuItem.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(keyStrokeL, actionKeyL);
            lockScreenMenuItem.getActionMap().put(actionKeyL, actionL);
            lockScreenMenuItem.addActionListener(actionL);
            
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    /**
     * Action whose name is the label given to it. Only the label CTRL+L does anything, so an
     * instance with any other label is an action that does nothing.
     */
    class MyActionListener extends AbstractAction {
        
        MyActionListener(String label) {
            super(label);
        }

        public void actionPerformed(ActionEvent e) {
            // NAME is set from the label given to the constructor.
            // Only the "CTRL+L" action opens the lock screen.
            if (getValue(NAME).equals("CTRL+L")) {
                doLockScreenMenuItemActionPerformed();
            }
        }
    }

    /**
     * One shared listener on all eight task panes: expanding one pane collapses all the others.
     */
    private void setupTaskPaneListeners() {
        try {
            PropertyChangeListener listener = new PropertyChangeListener() {

                public void propertyChange(PropertyChangeEvent evt) {
                    try {
                        // Every property change of a pane reaches this listener; only
                        // animationState is acted on.
                        String propertyName = evt.getPropertyName();
                        if (propertyName.equals("animationState")) {
                            Object oldValue = evt.getOldValue();
                            Object newValue = evt.getNewValue();

                            // Acts only when the old value is null and the new value is
                            // "expanded". Any other change, including a collapse, returns here
                            // without touching the other panes.
                            if (oldValue != null) {
                                return;
                            }
                            if (newValue.equals("expanded")) {
                                afterTaskPaneExpaned((JXTaskPane) evt.getSource());
                            }
                        }
                    } catch (Throwable ex) {
                        Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
                        EpbExceptionMessenger.showExceptionMessage(ex);
                    }
                }
            };
            navigatorTaskPane.addPropertyChangeListener(listener);
            dashboardTaskPane.addPropertyChangeListener(listener);
            wizardTaskPane.addPropertyChangeListener(listener);
            alertTaskPane.addPropertyChangeListener(listener);
            pingMeTaskPane.addPropertyChangeListener(listener);
            spotlightTaskPane.addPropertyChangeListener(listener);
            calendarTaskPane.addPropertyChangeListener(listener);
            monitorTaskPane.addPropertyChangeListener(listener);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Collapses every pane except the expanded one and marks only that one special. For example,
     * expanding Calendar collapses the Navigator pane that is open at start.
     */
    private void afterTaskPaneExpaned(JXTaskPane taskPane) {
        try {
            navigatorTaskPane.setCollapsed(taskPane != navigatorTaskPane);
            dashboardTaskPane.setCollapsed(taskPane != dashboardTaskPane);
            wizardTaskPane.setCollapsed(taskPane != wizardTaskPane);
            alertTaskPane.setCollapsed(taskPane != alertTaskPane);
            calendarTaskPane.setCollapsed(taskPane != calendarTaskPane);
            pingMeTaskPane.setCollapsed(taskPane != pingMeTaskPane);
            spotlightTaskPane.setCollapsed(taskPane != spotlightTaskPane);
            monitorTaskPane.setCollapsed(taskPane != monitorTaskPane);

            navigatorTaskPane.setSpecial(taskPane == navigatorTaskPane);
            dashboardTaskPane.setSpecial(taskPane == dashboardTaskPane);
            wizardTaskPane.setSpecial(taskPane == wizardTaskPane);
            alertTaskPane.setSpecial(taskPane == alertTaskPane);
            calendarTaskPane.setSpecial(taskPane == calendarTaskPane);
            pingMeTaskPane.setSpecial(taskPane == pingMeTaskPane);
            spotlightTaskPane.setSpecial(taskPane == spotlightTaskPane);
            monitorTaskPane.setSpecial(taskPane == monitorTaskPane);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }
    /**
     * Picks the oldest active bulletin that is visible to the current user and starts scrolling it
     * on the status line, with its rec key as the label identifier. It returns early while a
     * bulletin is still scrolling, so a running message is not replaced by the timer.
     */
    private void rollStatus() {
        try {
            if (scrollTextLabel.isScrolling()) {
                return;
            }
            // Active bulletins are those with status 'A' that belong to the user's organization,
            // to no organization (null or empty), or to the organization's master organization
            // from EP_ORG. They are ordered oldest rec key first.
            List<Bulletin> bulletins = EpbApplicationUtility.getEntityBeanResultList(Bulletin.class, "SELECT * FROM BULLETIN WHERE (ORG_ID = ? OR ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ? ) ) AND STATUS_FLG = ? ORDER BY REC_KEY ASC", Arrays.asList(new Object[]{EpbSharedObjects.getOrgId(), EpbSharedObjects.getOrgId(), new Character('A')}));

            if (bulletins == null || bulletins.isEmpty()) {
                return;
            }
            
            List<Bulletin> bulletins2 = new ArrayList<Bulletin>();

            for (Bulletin bulletinLoop : bulletins) {
                List<BulletinScope> bulls = EpbApplicationUtility.getEntityBeanResultList(BulletinScope.class, "SELECT * FROM BULLETIN_SCOPE WHERE MAS_REC_KEY = ? ORDER BY REC_KEY ASC", Arrays.asList(new Object[]{bulletinLoop.getRecKey()}));
                // A bulletin with no scope rows is visible to everyone. Only the first accepted
                // bulletin is used below, so ending the scan here cannot change which one scrolls.
                if (bulls == null || bulls.isEmpty()) {
                    bulletins2.add(bulletinLoop);
                    break;
                }
                for (BulletinScope bulletinScope : bulls) {
                    // A scope row matches when each of its location, user and user group is blank
                    // or equals the current one; the group is tested with a membership check. One
                    // matching row is enough to accept the bulletin.
                    if (bulletinScope.getLocId() == null || "".equals(bulletinScope.getLocId()) || bulletinScope.getLocId().equals(EpbSharedObjects.getLocId())) {
                        if (bulletinScope.getUserId() == null || "".equals(bulletinScope.getUserId()) || bulletinScope.getUserId().equals(EpbSharedObjects.getUserId())) {
                            if (bulletinScope.getUserGroupId() == null || "".equals(bulletinScope.getUserGroupId()) || EpbCommonQueryUtility.checkUserInGroup(EpbSharedObjects.getUserId(), bulletinScope.getUserGroupId())) {
                                bulletins2.add(bulletinLoop);
                                break;
                            }
                        }
                    }
                }
            }
            // The oldest accepted bulletin scrolls; an empty result leaves the label unchanged
            // until the next refresh.
            if (bulletins2 == null || bulletins2.isEmpty()) {
                return;
            }
            // The first accepted bulletin has the lowest rec key among the accepted ones, because
            // the query sorted ascending and acceptance keeps that order.
            Bulletin bulletin = bulletins2.get(0);
            String subject = bulletin.getSubject();
            String msg = bulletin.getMsg();
            // Missing subject or message text becomes an empty string, so the text built below
            // never contains "null".
            subject = (subject == null) ? "" : subject.trim();
            msg = (msg == null) ? "" : msg.trim();

            // The message is cut to 100 characters before line breaks are replaced, so a CRLF
            // counts as two characters of the limit. A 250 character message keeps its first 100.
            msg = msg.substring(0, Math.min(msg.length(), 100));

            // CRLF is replaced first, so each CRLF becomes one space instead of two.
            msg = msg.replace("\r\n", " ");
            msg = msg.replace("\r", " ");
            msg = msg.replace("\n", " ");

            // The text looks like "<MSG_ID_4 text>: <subject> <message...>", with literal angle
            // brackets and a trailing ellipsis even when the message is short.
            EpMsg  message = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), getClass().getSimpleName(), "MSG_ID_4", MSG_ID_4, null);
            final String epbStatus = message.getMsg() + ": <" + subject + "> <" + msg + "...>";
            scrollTextLabel.scrollText(epbStatus, bulletin.getRecKey());
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Final exit step after the confirmation. If the organization still has rows in
     * SYS_TRANS_QUEUE_MAS, a QueueDialog is shown, and exit continues only when the user chose to
     * ignore them.
     */
    private void closeShell() {
        try {
            List<SysTransQueueMas> records = (List<SysTransQueueMas>) EpbApplicationUtility.getEntityBeanResultList(SysTransQueueMas.class, "SELECT * FROM SYS_TRANS_QUEUE_MAS WHERE ORG_ID = ? ", Arrays.asList(new Object[]{EpbSharedObjects.getOrgId()}));
            if (records == null || records.isEmpty()) {
                ;
            } else {
                // The dialog is shown with setVisible; the isIgnored check below decides whether
                // exit goes on.
                QueueDialog queueDialog = new QueueDialog();
                queueDialog.setLocationRelativeTo(null);
                queueDialog.setVisible(true);
                if (!queueDialog.isIgnored()) {
                    return;
                }
            }
            // Saved before dispose, while the desktop still holds the open frames. dispose then
            // runs their closing listeners and shuts the shell down.
            persistLocationAndApplications();
            dispose();
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Shared by the Exit item and the window close button. The frame uses DO_NOTHING_ON_CLOSE, so
     * the window stays open unless the user answers Yes here.
     */
    private void doFormWindowClosing() {
        try {
            // "Exit" is passed as the dialog title argument, together with MSG_ID_3 for the
            // question.
            EpMsg message = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), getClass().getSimpleName(), "MSG_ID_3", MSG_ID_3, "Exit");
            int decision = EpbSimpleMessenger.showSimpleConfirmation(this, message.getMsg(), message.getMsgTitle(), JOptionPane.YES_NO_OPTION);
            if (JOptionPane.YES_OPTION != decision) {
                return;
            }

            closeShell();
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Shows or hides the left side bar from the check box state. Hiding also sets the divider size
     * to 0, so no divider is left to drag; showing restores a 5 pixel divider at 210.
     */
    private void doSideBarMenuItemActionPerformed() {
        try {
            if (sideBarMenuItem.isSelected()) {
                leftPanel.setVisible(true);
                splitPane.setDividerSize(5);
                splitPane.setDividerLocation(210);
            } else {
                leftPanel.setVisible(false);
                splitPane.setDividerSize(0);
            }
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Lets the user pick another location, then rebuilds everything that depends on it: optional
     * closing of open applications, the title, the launcher list, a new flash board, the dashboard
     * and alert contents, and the UI properties. Cancelling or closing the dialog changes nothing.
     */
    private void doSwitchLocationMenuItemActionPerformed() {
        try {
            SwitchLocationDialog switchLocationDialog = new SwitchLocationDialog(EpbSharedObjects.getShellFrame(), true);
            switchLocationDialog.setLocationRelativeTo(null);
            switchLocationDialog.setVisible(true);

            if (switchLocationDialog.getUserSelection() != SwitchLocationDialog.SwitchLocationDialogSelection.OK) {
                return;
            }

            String para = EpbCommonQueryUtility.getSetting("CLOSEAPP");
            JInternalFrame[] frames;
            // Runs only when the CLOSEAPP setting is Y. Each frame except the flash board gets a
            // closing call with a null event from its first internal frame listener, and is then
            // disposed.
            if ("Y".equals(para)) {
                frames = applicationDesktopPane.getAllFrames();
                for (JInternalFrame internalFrame : frames) {
                    if (internalFrame == flashboard) {
                        continue;
                    }

                    if (internalFrame.getInternalFrameListeners().length != 0) {
                        internalFrame.getInternalFrameListeners()[0].internalFrameClosing(null);
                    }
                    internalFrame.dispose();
                }
            }

            String title = EpbshlAppUtil.getShellFrameTitle();
            setTitle(title);

            // The application list is read again and the launcher reinitialized, so the navigator
            // shows what is available at the new location.
            List<ApplicationBean> applications = ApplicationReader.getInstance().read();
            applicationLaunchPanel.initialize(applications);

            // The flash board is replaced by a new instance and re-added as the first frame on the
            // desktop. The timer job and the bulletin click handler read the flashboard field, so
            // they use the new instance.
            flashboard.dispose();
            flashboard = new FLASHBOARD();
            launchTodoList();
            flashboard.refreshFlashBoard();
            flashboard.refreshMailBox(MailBoxTreeListener.Type.INBOX);

            // Dashboard and alert reload their contents in place; the false argument is passed to
            // both calls.
            dashboard.reloadContents(false);
            alert.reloadContents(false);

            // UI properties are applied again last, after the rebuilt components exist.
            EpbApplicationUtility.applyUiProperties(EpbSharedObjects.getUserId(), this);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Opens the modal lock screen dialog over the shell. It is reached both from the menu item
     * click and from Ctrl+L.
     */
    private void doLockScreenMenuItemActionPerformed() {
        try {
            LockScreenDialog lockScreenDialog = new LockScreenDialog(EpbSharedObjects.getShellFrame(), true);
            lockScreenDialog.setLocationRelativeTo(null);
            lockScreenDialog.setVisible(true);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Opens the modal change password dialog for the logged-in user, parented to the shared shell
     * frame.
     */
    private void doChangePasswordMenuItemActionPerformed() {
        try {
            ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(EpbSharedObjects.getShellFrame(), true);
            changePasswordDialog.setCurrentUser(EpbSharedObjects.getUserId());
            changePasswordDialog.setLocationRelativeTo(null);
            changePasswordDialog.setVisible(true);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Opens the modal change email password dialog for the logged-in user, in the same way as the
     * change password dialog.
     */
    private void doChangeEmailPasswordMenuItemActionPerformed() {
        try {
            ChangeEmailPasswordDialog changeEmailPasswordDialog = new ChangeEmailPasswordDialog(EpbSharedObjects.getShellFrame(), true);
            changeEmailPasswordDialog.setCurrentUser(EpbSharedObjects.getUserId());
            changeEmailPasswordDialog.setLocationRelativeTo(null);
            changeEmailPasswordDialog.setVisible(true);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Opens the SYSSET application for the selected frame's application after a SETTING privilege
     * check. With no selected frame, nothing happens.
     */
    private void doApplicationSettingMenuItemActionPerformed() {
        try {
            String appCode = null;
            JInternalFrame currentFrame = applicationDesktopPane.getSelectedFrame();
            if (currentFrame == null) {
                return;
            }
            EpbApplication epbApplication;
            if (currentFrame instanceof EpbApplication) {
                epbApplication = (EpbApplication) currentFrame;
                appCode = epbApplication.getAppCode();
            } else {
                epbApplication = EpbApplicationUtility.retrieveEpbApplication(currentFrame);
                appCode = epbApplication.getAppCode();
            }
            // Settings may be kept under a suffixed code. For selected app ABC, ABCN is used if
            // EP_APP has it, else ABCNN if present, else ABC itself. The privilege check and
            // SYSSET both get the resolved code.
            List<EpApp> epApps = (List<EpApp>) EpbApplicationUtility.getEntityBeanResultList(EpApp.class, "SELECT * FROM EP_APP WHERE APP_CODE = ? ", Arrays.asList(new Object[]{appCode + "N"}));
            if (epApps == null || epApps.isEmpty()) {
                epApps = (List<EpApp>) EpbApplicationUtility.getEntityBeanResultList(EpApp.class, "SELECT * FROM EP_APP WHERE APP_CODE = ? ", Arrays.asList(new Object[]{appCode + "NN"}));
                if (epApps == null || epApps.isEmpty()) {
                    ;
                } else {
                    appCode += "NN";
                }
            } else {
                appCode += "N";
            }
            // The privilege is checked for the current user and location against the resolved
            // code.
            if (!EpbApplicationUtility.checkPrivilege(EpbSharedObjects.getUserId(), EpbSharedObjects.getLocId(), appCode, "SETTING")) {
                EpMsg message = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), getClass().getSimpleName(), "MSG_ID_2", MSG_ID_2, null);
                // Without the privilege, the denial message is shown with the resolved code in
                // quotes, and SYSSET is not opened.
                EpbSimpleMessenger.showSimpleMessage(message.getMsg() + "\"" + appCode + "\"");
                return;
            }
            // The parameters pass the code under the key appCode, and an ApplicationHome built
            // from the current charset, location, organization and user under the ValueContext
            // class name.
            java.util.Map<String, Object> parameters = new HashMap<String, Object>();
            parameters.put("appCode", appCode);
            ApplicationHome applicationHome = new ApplicationHome(appCode, EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
            parameters.put(ValueContext.class.getName(), applicationHome);
            EpbApplicationUtility.callEpbApplication("SYSSET", parameters, null);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Opens SYSCFG for the selected frame's application code, unchanged, with the same parameter
     * map as the settings action and an extra true argument. With no selected frame, nothing
     * happens.
     */
    private void doLanguageTranslateMenuItemActionPerformed() {
        try {
            String appCode = null;
            JInternalFrame currentFrame = applicationDesktopPane.getSelectedFrame();
            if (currentFrame == null) {
                return;
            }
            EpbApplication epbApplication;
            if (currentFrame instanceof EpbApplication) {
                epbApplication = (EpbApplication) currentFrame;
                appCode = epbApplication.getAppCode();
            } else {
                epbApplication = EpbApplicationUtility.retrieveEpbApplication(currentFrame);
                appCode = epbApplication.getAppCode();
            }
            java.util.Map<String, Object> parameters = new HashMap<String, Object>();
            parameters.put("appCode", appCode);
            ApplicationHome applicationHome = new ApplicationHome(appCode, EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
            parameters.put(ValueContext.class.getName(), applicationHome);
            EpbApplicationUtility.callEpbApplication("SYSCFG", parameters, true, null);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Desktop shortcut creation is offered only on Windows; other systems get MSG_ID_5.
     */
    private void doShortcutMenuItemActionPerformed() {
        try {
            // Appending an empty string turns a missing os.name into the text "null" instead of a
            // null reference, so the check below simply fails.
            String osName = System.getProperty("os.name") + "";
            if (!osName.toLowerCase().contains("windows")) {
                EpMsg message = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), getClass().getSimpleName(), "MSG_ID_5", MSG_ID_5, "Create Desktop Shortcut");
                EpbSimpleMessenger.showSimpleMessage(message.getMsg(), message.getMsgTitle());
                return;
            }

            // A success message appears only when creation reports true; a false result shows
            // nothing.
            boolean desktopShortcutCreated = EpbshlAppUtil.createDesktopShortCut();
            if (desktopShortcutCreated) {
                EpMsg message = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), getClass().getSimpleName(), "MSG_ID_6", MSG_ID_6, "Create Desktop Shortcut");
                EpbSimpleMessenger.showSimpleMessage(message.getMsg(), message.getMsgTitle());
                return;
            }


        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Builds the static layout. Each side bar section is a panel holding a black placeholder,
     * which the install methods later replace with the live component. Only the navigator pane
     * starts expanded.
     */
    private void initComponents() {

        mainPanel = new JPanel();
        splitPane = new JSplitPane();
        leftPanel = new JPanel();
        scrollPane = new JScrollPane();
        taskPaneContainer = new JXTaskPaneContainer();
        navigatorTaskPane = new JXTaskPane();
        dashboardTaskPane = new JXTaskPane();
        wizardTaskPane = new JXTaskPane();
        alertTaskPane = new JXTaskPane();
        calendarTaskPane = new JXTaskPane();
        pingMeTaskPane = new JXTaskPane();
        spotlightTaskPane = new JXTaskPane();
        monitorTaskPane = new JXTaskPane();
        navigatorPanel = new JPanel();
        navigatorPanelPlaceHolder = new JPanel();
        dashboardPanel = new JPanel();
        dashboardPanelPlaceHolder = new JPanel();
        wizardPanel = new JPanel();
        wizardPanelPlaceHolder = new JPanel();
        alertPanel = new JPanel();
        alertPanelPlaceHolder = new JPanel();
        calendarPanel = new JPanel();
        calendarPanelPlaceHolder = new JPanel();
        pingMePanel = new JPanel();
        pingMePanelPlaceHolder = new JPanel();
        spotlightPanel = new JPanel();
        spotlightPanelPlaceHolder = new JPanel();
        monitorPanel = new JPanel();
        monitorPanelPlaceHolder = new JPanel();
        rightPanel = new JPanel();
        rightPanelPlaceHolder = new JPanel();
        statusPanel = new JPanel();
        separator = new JSeparator();
        scrollTextLabel = new ScrollTextLabel();
        menuBar = new JMenuBar();
        fileMenu = new JMenu();
        shortcutMenuItem = new JMenuItem();
        exitMenuItem = new JMenuItem();
        viewMenu = new JMenu();
        sideBarMenuItem = new JCheckBoxMenuItem();
        functionMenu = new JMenu();
        switchLocationMenuItem = new JMenuItem();
        lockScreenMenuItem = new JMenuItem();
        changePasswordMenuItem = new JMenuItem();
        changeEmailPasswordMenuItem = new JMenuItem();
        applicationSettingMenuItem = new JMenuItem();
        languageTranslateMenuItem = new JMenuItem();
        helpMenu = new JMenu();
        helpMenuItem = new JMenuItem();

        // Closing the window does nothing by itself; the window listener below routes it to the
        // confirmation in doFormWindowClosing.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setTitle("EPB");
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        splitPane.setBorder(null);
        // The initial divider is at 220; the side bar toggle later uses 210.
        splitPane.setDividerLocation(220);

        // Preferred width 210 matches the divider location used when the side bar is shown again.
        leftPanel.setPreferredSize(new Dimension(210, 654));

        scrollPane.setBorder(null);
        // The side bar never shows a vertical scroll bar.
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        taskPaneContainer.setBorder(null);

        // Icons are loaded from the class path next to this class.
        navigatorTaskPane.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/epbshl/ui/resources/navigator.png")));
        navigatorTaskPane.setTitle("Navigator");
        navigatorTaskPane.setFocusable(false);
        navigatorTaskPane.setFont(new Font("SansSerif", Font.BOLD, 13));
        navigatorTaskPane.setName("navigatorTaskPane");
        taskPaneContainer.add(navigatorTaskPane);

        dashboardTaskPane.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/epbshl/ui/resources/dashboard.png")));
        dashboardTaskPane.setTitle("Dashboard");
        dashboardTaskPane.setCollapsed(true);
        dashboardTaskPane.setFocusable(false);
        dashboardTaskPane.setFont(new Font("SansSerif", Font.BOLD, 13));
        dashboardTaskPane.setName("dashboardTaskPane");
        taskPaneContainer.add(dashboardTaskPane);

        wizardTaskPane.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/epbshl/ui/resources/wizard.png")));
        wizardTaskPane.setTitle("Wizard");
        wizardTaskPane.setCollapsed(true);
        wizardTaskPane.setFocusable(false);
        wizardTaskPane.setFont(new Font("SansSerif", Font.BOLD, 13));
        wizardTaskPane.setName("wizardTaskPane");
        taskPaneContainer.add(wizardTaskPane);

        alertTaskPane.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/epbshl/ui/resources/alert.png")));
        alertTaskPane.setTitle("Alert");
        alertTaskPane.setCollapsed(true);
        alertTaskPane.setFocusable(false);
        alertTaskPane.setFont(new Font("SansSerif", Font.BOLD, 13));
        alertTaskPane.setName("alertTaskPane");
        taskPaneContainer.add(alertTaskPane);

        calendarTaskPane.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/epbshl/ui/resources/calendar.png")));
        calendarTaskPane.setTitle("Calendar");
        calendarTaskPane.setCollapsed(true);
        calendarTaskPane.setFocusable(false);
        calendarTaskPane.setFont(new Font("SansSerif", Font.BOLD, 13));
        calendarTaskPane.setName("calendarTaskPane");
        taskPaneContainer.add(calendarTaskPane);

        pingMeTaskPane.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/epbshl/ui/resources/pingme.png")));
        pingMeTaskPane.setTitle("PingMe");
        pingMeTaskPane.setCollapsed(true);
        pingMeTaskPane.setFocusable(false);
        pingMeTaskPane.setFont(new Font("SansSerif", Font.BOLD, 13));
        pingMeTaskPane.setName("pingMeTaskPane");
        taskPaneContainer.add(pingMeTaskPane);

        spotlightTaskPane.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/epbshl/ui/resources/spotlight.png")));
        spotlightTaskPane.setTitle("Spotlight");
        spotlightTaskPane.setCollapsed(true);
        spotlightTaskPane.setFocusable(false);
        spotlightTaskPane.setFont(new Font("SansSerif", Font.BOLD, 13));
        spotlightTaskPane.setName("spotlightTaskPane");
        taskPaneContainer.add(spotlightTaskPane);

        monitorTaskPane.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/epbshl/ui/resources/monitor.png")));
        monitorTaskPane.setTitle("Monitor");
        monitorTaskPane.setCollapsed(true);
        monitorTaskPane.setFocusable(false);
        monitorTaskPane.setFont(new Font("SansSerif", Font.BOLD, 13));
        monitorTaskPane.setName("monitorTaskPane");
        taskPaneContainer.add(monitorTaskPane);

        // The black placeholder marks a section that has not been replaced yet. Its preferred size
        // of 220 by 122 reserves the section's space until then.
        navigatorPanelPlaceHolder.setBackground(new Color(0, 0, 0));

        GroupLayout navigatorPanelPlaceHolderLayout = new GroupLayout(navigatorPanelPlaceHolder);
        navigatorPanelPlaceHolder.setLayout(navigatorPanelPlaceHolderLayout);
        navigatorPanelPlaceHolderLayout.setHorizontalGroup(
            navigatorPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
        );
        navigatorPanelPlaceHolderLayout.setVerticalGroup(
            navigatorPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 122, Short.MAX_VALUE)
        );

        GroupLayout navigatorPanelLayout = new GroupLayout(navigatorPanel);
        navigatorPanel.setLayout(navigatorPanelLayout);
        // Section panel layout: a gap with preferred size 220 by 122 runs in parallel with the
        // stretchable placeholder, so replace hands those stretching constraints to the live
        // component.
        navigatorPanelLayout.setHorizontalGroup(
            navigatorPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
            .addGroup(navigatorPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(navigatorPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        navigatorPanelLayout.setVerticalGroup(
            navigatorPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 122, Short.MAX_VALUE)
            .addGroup(navigatorPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(navigatorPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Section panels are added straight to the container here, after the task panes; postInit
        // later assembles each pane with its panel.
        taskPaneContainer.add(navigatorPanel);

        dashboardPanelPlaceHolder.setBackground(new Color(0, 0, 0));

        GroupLayout dashboardPanelPlaceHolderLayout = new GroupLayout(dashboardPanelPlaceHolder);
        dashboardPanelPlaceHolder.setLayout(dashboardPanelPlaceHolderLayout);
        dashboardPanelPlaceHolderLayout.setHorizontalGroup(
            dashboardPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
        );
        dashboardPanelPlaceHolderLayout.setVerticalGroup(
            dashboardPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 122, Short.MAX_VALUE)
        );

        GroupLayout dashboardPanelLayout = new GroupLayout(dashboardPanel);
        dashboardPanel.setLayout(dashboardPanelLayout);
        dashboardPanelLayout.setHorizontalGroup(
            dashboardPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
            .addGroup(dashboardPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(dashboardPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        dashboardPanelLayout.setVerticalGroup(
            dashboardPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 122, Short.MAX_VALUE)
            .addGroup(dashboardPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(dashboardPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        taskPaneContainer.add(dashboardPanel);

        wizardPanelPlaceHolder.setBackground(new Color(0, 0, 0));

        GroupLayout wizardPanelPlaceHolderLayout = new GroupLayout(wizardPanelPlaceHolder);
        wizardPanelPlaceHolder.setLayout(wizardPanelPlaceHolderLayout);
        wizardPanelPlaceHolderLayout.setHorizontalGroup(
            wizardPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
        );
        wizardPanelPlaceHolderLayout.setVerticalGroup(
            wizardPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 122, Short.MAX_VALUE)
        );

        GroupLayout wizardPanelLayout = new GroupLayout(wizardPanel);
        wizardPanel.setLayout(wizardPanelLayout);
        wizardPanelLayout.setHorizontalGroup(
            wizardPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
            .addGroup(wizardPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(wizardPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        wizardPanelLayout.setVerticalGroup(
            wizardPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 122, Short.MAX_VALUE)
            .addGroup(wizardPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(wizardPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        taskPaneContainer.add(wizardPanel);

        alertPanelPlaceHolder.setBackground(new Color(0, 0, 0));

        GroupLayout alertPanelPlaceHolderLayout = new GroupLayout(alertPanelPlaceHolder);
        alertPanelPlaceHolder.setLayout(alertPanelPlaceHolderLayout);
        alertPanelPlaceHolderLayout.setHorizontalGroup(
            alertPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
        );
        alertPanelPlaceHolderLayout.setVerticalGroup(
            alertPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 122, Short.MAX_VALUE)
        );

        GroupLayout alertPanelLayout = new GroupLayout(alertPanel);
        alertPanel.setLayout(alertPanelLayout);
        alertPanelLayout.setHorizontalGroup(
            alertPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
            .addGroup(alertPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(alertPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        alertPanelLayout.setVerticalGroup(
            alertPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 122, Short.MAX_VALUE)
            .addGroup(alertPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(alertPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        taskPaneContainer.add(alertPanel);

        calendarPanelPlaceHolder.setBackground(new Color(0, 0, 0));

        GroupLayout calendarPanelPlaceHolderLayout = new GroupLayout(calendarPanelPlaceHolder);
        calendarPanelPlaceHolder.setLayout(calendarPanelPlaceHolderLayout);
        calendarPanelPlaceHolderLayout.setHorizontalGroup(
            calendarPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
        );
        calendarPanelPlaceHolderLayout.setVerticalGroup(
            calendarPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 122, Short.MAX_VALUE)
        );

        GroupLayout calendarPanelLayout = new GroupLayout(calendarPanel);
        calendarPanel.setLayout(calendarPanelLayout);
        calendarPanelLayout.setHorizontalGroup(
            calendarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
            .addGroup(calendarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(calendarPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        calendarPanelLayout.setVerticalGroup(
            calendarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 122, Short.MAX_VALUE)
            .addGroup(calendarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(calendarPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        taskPaneContainer.add(calendarPanel);

        pingMePanelPlaceHolder.setBackground(new Color(0, 0, 0));

        GroupLayout pingMePanelPlaceHolderLayout = new GroupLayout(pingMePanelPlaceHolder);
        pingMePanelPlaceHolder.setLayout(pingMePanelPlaceHolderLayout);
        pingMePanelPlaceHolderLayout.setHorizontalGroup(
            pingMePanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
        );
        pingMePanelPlaceHolderLayout.setVerticalGroup(
            pingMePanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 122, Short.MAX_VALUE)
        );

        GroupLayout pingMePanelLayout = new GroupLayout(pingMePanel);
        pingMePanel.setLayout(pingMePanelLayout);
        pingMePanelLayout.setHorizontalGroup(
            pingMePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
            .addGroup(pingMePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(pingMePanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        pingMePanelLayout.setVerticalGroup(
            pingMePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 122, Short.MAX_VALUE)
            .addGroup(pingMePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(pingMePanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        taskPaneContainer.add(pingMePanel);

        spotlightPanelPlaceHolder.setBackground(new Color(0, 0, 0));

        GroupLayout spotlightPanelPlaceHolderLayout = new GroupLayout(spotlightPanelPlaceHolder);
        spotlightPanelPlaceHolder.setLayout(spotlightPanelPlaceHolderLayout);
        spotlightPanelPlaceHolderLayout.setHorizontalGroup(
            spotlightPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
        );
        // The spotlight placeholder is 16 high instead of 122.
        spotlightPanelPlaceHolderLayout.setVerticalGroup(
            spotlightPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 16, Short.MAX_VALUE)
        );

        GroupLayout spotlightPanelLayout = new GroupLayout(spotlightPanel);
        spotlightPanel.setLayout(spotlightPanelLayout);
        spotlightPanelLayout.setHorizontalGroup(
            spotlightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
            .addGroup(spotlightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(spotlightPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        spotlightPanelLayout.setVerticalGroup(
            spotlightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 16, Short.MAX_VALUE)
            .addGroup(spotlightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(spotlightPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        taskPaneContainer.add(spotlightPanel);

        monitorPanelPlaceHolder.setBackground(new Color(0, 0, 0));

        GroupLayout monitorPanelPlaceHolderLayout = new GroupLayout(monitorPanelPlaceHolder);
        monitorPanelPlaceHolder.setLayout(monitorPanelPlaceHolderLayout);
        monitorPanelPlaceHolderLayout.setHorizontalGroup(
            monitorPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
        );
        monitorPanelPlaceHolderLayout.setVerticalGroup(
            monitorPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 122, Short.MAX_VALUE)
        );

        GroupLayout monitorPanelLayout = new GroupLayout(monitorPanel);
        monitorPanel.setLayout(monitorPanelLayout);
        monitorPanelLayout.setHorizontalGroup(
            monitorPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
            .addGroup(monitorPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(monitorPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        monitorPanelLayout.setVerticalGroup(
            monitorPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 122, Short.MAX_VALUE)
            .addGroup(monitorPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(monitorPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        taskPaneContainer.add(monitorPanel);

        // All task panes and section panels sit in one container inside the scroll pane.
        scrollPane.setViewportView(taskPaneContainer);

        GroupLayout leftPanelLayout = new GroupLayout(leftPanel);
        leftPanel.setLayout(leftPanelLayout);
        leftPanelLayout.setHorizontalGroup(
            leftPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane)
        );
        leftPanelLayout.setVerticalGroup(
            leftPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 654, Short.MAX_VALUE)
        );

        splitPane.setLeftComponent(leftPanel);

        // The right placeholder reserves 775 by 654 until the desktop wrapper replaces it.
        rightPanelPlaceHolder.setBackground(new Color(0, 0, 0));

        GroupLayout rightPanelPlaceHolderLayout = new GroupLayout(rightPanelPlaceHolder);
        rightPanelPlaceHolder.setLayout(rightPanelPlaceHolderLayout);
        rightPanelPlaceHolderLayout.setHorizontalGroup(
            rightPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 775, Short.MAX_VALUE)
        );
        rightPanelPlaceHolderLayout.setVerticalGroup(
            rightPanelPlaceHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 654, Short.MAX_VALUE)
        );

        GroupLayout rightPanelLayout = new GroupLayout(rightPanel);
        rightPanel.setLayout(rightPanelLayout);
        rightPanelLayout.setHorizontalGroup(
            rightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(rightPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        rightPanelLayout.setVerticalGroup(
            rightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(rightPanelPlaceHolder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        splitPane.setRightComponent(rightPanel);

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 1000, Short.MAX_VALUE)
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(splitPane)
        );

        // The status line is 1000 wide and 20 high by default; the content layout below fixes it
        // at 22.
        statusPanel.setPreferredSize(new Dimension(1000, 20));

        // The bulletin text is blue, centered and shown in bold italic.
        scrollTextLabel.setForeground(new Color(0, 0, 255));
        scrollTextLabel.setHorizontalAlignment(SwingConstants.CENTER);
        scrollTextLabel.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 14));

        GroupLayout statusPanelLayout = new GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        statusPanelLayout.setHorizontalGroup(
            statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(separator, GroupLayout.DEFAULT_SIZE, 1000, Short.MAX_VALUE)
            .addComponent(scrollTextLabel, GroupLayout.DEFAULT_SIZE, 1000, Short.MAX_VALUE)
        );
        // The separator is kept at its preferred height directly above the label, with no gap
        // between them.
        statusPanelLayout.setVerticalGroup(
            statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addComponent(separator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(scrollTextLabel, GroupLayout.DEFAULT_SIZE, 20, Short.MAX_VALUE))
        );

        menuBar.setFont(new Font("SansSerif", Font.BOLD, 12));

        fileMenu.setText("File");
        fileMenu.setFont(new Font("SansSerif", Font.BOLD, 12));

        shortcutMenuItem.setFont(new Font("SansSerif", Font.BOLD, 12));
        shortcutMenuItem.setText("Create Desktop Shortcut");
        shortcutMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                shortcutMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(shortcutMenuItem);

        exitMenuItem.setFont(new Font("SansSerif", Font.BOLD, 12));
        exitMenuItem.setText("Exit");
        exitMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                exitMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        viewMenu.setText("View");
        viewMenu.setFont(new Font("SansSerif", Font.BOLD, 12));

        sideBarMenuItem.setFont(new Font("SansSerif", Font.BOLD, 12));
        // Starts selected to match the visible side bar.
        sideBarMenuItem.setSelected(true);
        sideBarMenuItem.setText("Side Bar");
        sideBarMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                sideBarMenuItemActionPerformed(evt);
            }
        });
        viewMenu.add(sideBarMenuItem);

        menuBar.add(viewMenu);

        functionMenu.setText("Function");
        functionMenu.setFont(new Font("SansSerif", Font.BOLD, 12));

        switchLocationMenuItem.setFont(new Font("SansSerif", Font.BOLD, 12));
        switchLocationMenuItem.setText("Switch Location");
        switchLocationMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                switchLocationMenuItemActionPerformed(evt);
            }
        });
        functionMenu.add(switchLocationMenuItem);

        lockScreenMenuItem.setFont(new Font("SansSerif", Font.BOLD, 12));
        lockScreenMenuItem.setText("Lock Screen");
        // Lock Screen responds to a mouse click here; the Ctrl+L binding and the action listener
        // are added in setupListeners.
        lockScreenMenuItem.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                LockScreenMenuItemMouseClicked(evt);
            }
        });
        functionMenu.add(lockScreenMenuItem);

        changePasswordMenuItem.setFont(new Font("SansSerif", Font.BOLD, 12));
        changePasswordMenuItem.setText("Change Password");
        changePasswordMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                changePasswordMenuItemActionPerformed(evt);
            }
        });
        functionMenu.add(changePasswordMenuItem);

        changeEmailPasswordMenuItem.setFont(new Font("SansSerif", Font.BOLD, 12));
        changeEmailPasswordMenuItem.setText("Change Email Password");
        changeEmailPasswordMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                changeEmailPasswordMenuItemActionPerformed(evt);
            }
        });
        functionMenu.add(changeEmailPasswordMenuItem);

        applicationSettingMenuItem.setFont(new Font("SansSerif", Font.BOLD, 12));
        applicationSettingMenuItem.setText("Application Setting");
        applicationSettingMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                applicationSettingMenuItemActionPerformed(evt);
            }
        });
        functionMenu.add(applicationSettingMenuItem);

        languageTranslateMenuItem.setFont(new Font("SansSerif", Font.BOLD, 12));
        languageTranslateMenuItem.setText("Language Translate");
        languageTranslateMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                languageTranslateMenuItemActionPerformed(evt);
            }
        });
        functionMenu.add(languageTranslateMenuItem);

        menuBar.add(functionMenu);

        helpMenu.setText("Help");
        helpMenu.setFont(new Font("SansSerif", Font.BOLD, 12));

        helpMenuItem.setFont(new Font("SansSerif", Font.BOLD, 12));
        helpMenuItem.setText("Help");
        // No listener is added here; linkToJHS adds it once the help set has loaded.
        helpMenu.add(helpMenuItem);

        menuBar.add(helpMenu);

        setJMenuBar(menuBar);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(statusPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The main panel takes all spare height, and the status panel stays 22 high below it after
        // a 2 pixel gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addComponent(statusPanel, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
        );

        // This pack uses placeholder sizes; postInit packs again after the live components are in
        // place.
        pack();
    }

    /**
     * Exit and the window close button share one path through the confirmation.
     */
    private void exitMenuItemActionPerformed(ActionEvent evt) {
        doFormWindowClosing();
    }

    private void formWindowClosing(WindowEvent evt) {
        doFormWindowClosing();
    }

    private void sideBarMenuItemActionPerformed(ActionEvent evt) {
        doSideBarMenuItemActionPerformed();
    }

    private void changePasswordMenuItemActionPerformed(ActionEvent evt) {
        doChangePasswordMenuItemActionPerformed();
    }

    private void switchLocationMenuItemActionPerformed(ActionEvent evt) {
        doSwitchLocationMenuItemActionPerformed();
    }

    private void applicationSettingMenuItemActionPerformed(ActionEvent evt) {
        doApplicationSettingMenuItemActionPerformed();
    }

    private void languageTranslateMenuItemActionPerformed(ActionEvent evt) {
        doLanguageTranslateMenuItemActionPerformed();
    }

    private void shortcutMenuItemActionPerformed(ActionEvent evt) {
        doShortcutMenuItemActionPerformed();
    }

    /**
     * Opens the lock screen on a mouse click of the menu item.
     */
    private void LockScreenMenuItemMouseClicked(MouseEvent evt) {
        doLockScreenMenuItemActionPerformed();
    }

    private void changeEmailPasswordMenuItemActionPerformed(ActionEvent evt) {
        doChangeEmailPasswordMenuItemActionPerformed();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public JPanel alertPanel;
    public JPanel alertPanelPlaceHolder;
    /**
     * Public generated fields. The eight JXTaskPane fields are the side bar sections that
     * afterTaskPaneExpaned keeps to one open pane.
     */
    public JXTaskPane alertTaskPane;
    public JMenuItem applicationSettingMenuItem;
    public JPanel calendarPanel;
    public JPanel calendarPanelPlaceHolder;
    public JXTaskPane calendarTaskPane;
    public JMenuItem changeEmailPasswordMenuItem;
    public JMenuItem changePasswordMenuItem;
    public JPanel dashboardPanel;
    public JPanel dashboardPanelPlaceHolder;
    public JXTaskPane dashboardTaskPane;
    public JMenuItem exitMenuItem;
    public JMenu fileMenu;
    public JMenu functionMenu;
    public JMenu helpMenu;
    public JMenuItem helpMenuItem;
    public JMenuItem languageTranslateMenuItem;
    public JPanel leftPanel;
    public JMenuItem lockScreenMenuItem;
    public JPanel mainPanel;
    public JMenuBar menuBar;
    public JPanel monitorPanel;
    public JPanel monitorPanelPlaceHolder;
    public JXTaskPane monitorTaskPane;
    public JPanel navigatorPanel;
    public JPanel navigatorPanelPlaceHolder;
    public JXTaskPane navigatorTaskPane;
    public JPanel pingMePanel;
    public JPanel pingMePanelPlaceHolder;
    public JXTaskPane pingMeTaskPane;
    public JPanel rightPanel;
    public JPanel rightPanelPlaceHolder;
    public JScrollPane scrollPane;
    /**
     * Status line component. Its scrolling state and identifier link rollStatus to the click
     * handler in installApplicationDesktopPane.
     */
    private ScrollTextLabel scrollTextLabel;
    public JSeparator separator;
    public JMenuItem shortcutMenuItem;
    public JCheckBoxMenuItem sideBarMenuItem;
    public JSplitPane splitPane;
    public JPanel spotlightPanel;
    public JPanel spotlightPanelPlaceHolder;
    public JXTaskPane spotlightTaskPane;
    public JPanel statusPanel;
    public JMenuItem switchLocationMenuItem;
    public JXTaskPaneContainer taskPaneContainer;
    public JMenu viewMenu;
    public JPanel wizardPanel;
    public JPanel wizardPanelPlaceHolder;
    public JXTaskPane wizardTaskPane;
    // End of variables declaration//GEN-END:variables
    private FLASHBOARD flashboard = new FLASHBOARD();

    /**
     * Launcher for the navigator section. recoverApplications also uses it to reopen the saved
     * codes.
     */
    private final ApplicationLaunchPanel applicationLaunchPanel = new ApplicationLaunchPanel();
    /**
     * Calendar whose application view fills the Calendar section.
     */
    private final EpbCalendar epbCalendar = new EpbCalendar();
    /**
     * Dashboard section component; its timer job is started with the others and its contents are
     * reloaded on a location switch.
     */
    private final Dashboard dashboard = new Dashboard();
    private final Spotlight spotlight = new Spotlight();
    private final Alert alert = new Alert();
    private final WIZARD wizard = new WIZARD();

    /**
     * Desktop for all application frames and the flash board. It is created with the frame, and
     * installApplicationDesktopPane puts it where the right placeholder was.
     */
    private final JDesktopPane applicationDesktopPane = new JDesktopPane();
    /**
     * Filled and started by prepareJobs and read by the job monitor.
     */
    private final List<EpbTimerJob> timerJobList = new ArrayList<EpbTimerJob>();

    /**
     * App code for this shell's own message lookups, not for the applications it hosts.
     */
    public String getAppCode() {
        return "EPBSHL";
    }

    /**
     * Sends a closing call with a null event to every internal frame listener of every frame, then
     * disposes the window; the listeners must accept a null event. The finally block shuts the
     * shell down even when a listener or the dispose itself throws.
     */
    @Override
    public void dispose() {
        try {
            for (JInternalFrame internalFrame : applicationDesktopPane.getAllFrames()) {
                for (InternalFrameListener internalFrameListener : internalFrame.getInternalFrameListeners()) {
                    internalFrameListener.internalFrameClosing(null);
                }
            }
            super.dispose();
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        } finally {
            EpbshlApp.getInstance().shutdownShell();
        }
    }

    /**
     * Texts passed with their IDs to the message lookup. MSG_ID_1 gets the help set name appended,
     * and MSG_ID_2 gets the quoted app code.
     */
    public static final String MSG_ID_1 = "Can not find HelpSet";
    public static final String MSG_ID_2 = "You do not have privilege to change setting for this application: ";
    public static final String MSG_ID_3 = "Do you want to exit the system?";
    public static final String MSG_ID_4 = "New Message";
    public static final String MSG_ID_5 = "This function only works for Windows";
    public static final String MSG_ID_6 = "Desktop shortcut created";
    public static final String MSG_ID_7 = "Please quit the system to upgrade.";
}
