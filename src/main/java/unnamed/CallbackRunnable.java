package unnamed;

public class CallbackRunnable extends HandlerTask {
    public CallbackRunnable() {}
}
