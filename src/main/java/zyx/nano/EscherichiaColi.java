package zyx.nano;

import robocode.AdvancedRobot;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class EscherichiaColi extends AdvancedRobot {
  public static double tx_ = 400.0, ty_ = 300.0;

  static private double Sq(double x) { return x * x; }

  public void run() {
    setAdjustGunForRobotTurn(true);
    setAdjustRadarForGunTurn(true);
    setTurnRadarRightRadians(Double.POSITIVE_INFINITY);
  }

  public void onScannedRobot(ScannedRobotEvent e) {
    double x = getX(), y = getY(), heading = getHeadingRadians();
    double moveAngle = Utils.normalRelativeAngle(Math.atan2(tx_ - x, ty_ - y) - heading);
    double absBearing = heading + e.getBearingRadians();
    // Turning the radar 1.9 times its offset overshoots the enemy, so each sweep crosses it again
    // and keeps it scanned.
    setTurnRadarRightRadians(Utils.normalRelativeAngle(absBearing - getRadarHeadingRadians()) * 1.9);
    // Pick a new random destination once close to the current one.
    if (Sq(x - tx_) + Sq(y - ty_) < 1000.0) {
      tx_ = Math.random() * 720.0 + 40.0;
      ty_ = Math.random() * 520.0 + 40.0;
    }
    // Turn by the smallest angle; drive forward when the target lies ahead, backward otherwise.
    setTurnRightRadians(Math.atan(Math.tan(moveAngle)));
    // The turn remaining is near moveAngle only when atan(tan()) left it unchanged, meaning within
    // ±90 degrees.
    setAhead(Math.abs(moveAngle - getTurnRemainingRadians()) < 1e-9 ? 100 : -100);
    double enemyEnergy = e.getEnergy();
    // Aim jitter narrows with enemy energy, so a nearly drained enemy is shot almost straight on.
    setTurnGunRightRadians(Utils.normalRelativeAngle(absBearing + (Math.random() - .5) * Math.min(1.4545454545454546, enemyEnergy) - getGunHeadingRadians()));
    if (getEnergy() > 3.0 || enemyEnergy == 0) setFire(enemyEnergy);
  }
}
