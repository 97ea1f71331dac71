/*
 * Runs a ten-round Robocode battle between EscherichiaColi and the sample SpinBot, then asserts
 * EscherichiaColi ranks first.
 */
package zyx.nano;

import static org.junit.Assert.assertEquals;

import java.io.File;
import org.junit.Test;
import robocode.BattleResults;
import robocode.control.*;
import robocode.control.events.*;

public class EscherichiaColiTest {
  /**
   * Set by the completion listener.
   */
  BattleResults[] results;

  @Test public void beatsSpinBot() {
    RobocodeEngine engine = new RobocodeEngine(new File("target"));
    engine.addBattleListener(new BattleAdaptor() {
      public void onBattleCompleted(BattleCompletedEvent e) { results = e.getSortedResults(); }
    });
    RobotSpecification[] robots = engine.getLocalRepository("zyx.nano.EscherichiaColi*,sample.SpinBot");
    // Passing true blocks until the battle ends, so results is filled before the assertion.
    engine.runBattle(new BattleSpecification(10, new BattlefieldSpecification(800, 600), robots), true);
    engine.close();
    // Index 0 is the top-ranked entry.
    assertEquals("zyx.nano.EscherichiaColi*", results[0].getTeamLeaderName());
  }
}
