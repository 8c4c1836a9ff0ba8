// Stand-in for the ad SDK's start-up status listener: the stand-in start never reports to it.
package modules.startup.init;

public class InitStatusListener {
}
