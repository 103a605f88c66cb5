package unnamed;

public class WebPlayerLoader extends AdBlocker {
    public WebPlayerLoader() {}
}
