package unnamed;

public class ActivityHelper extends ActivityHooks {
    public ActivityHelper() {}
}
