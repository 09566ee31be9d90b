package base;

/**
 * Base activity of the monitor screens.
 */
public class MonitorBaseActivity extends BaseActivity {
}
