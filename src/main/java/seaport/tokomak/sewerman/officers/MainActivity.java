/*
 * The main activity; all its behavior comes from NetworkMonitorActivity.
 */
package seaport.tokomak.sewerman.officers;

public class MainActivity extends NetworkMonitorActivity {}
