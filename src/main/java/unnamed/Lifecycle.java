/*
 * Three callbacks that a component receives as its host pauses, resumes and is destroyed.
 */
package unnamed;

public interface Lifecycle {
    void onPause();

    void onResume();

    void onDestroy();
}
