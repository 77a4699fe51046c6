// Stand-in for ProfileInstaller's DiagnosticsCallback.
package profile;

public interface InstallCallback {
    void onProfileCompressed();

    void onInstallResult(int code, Object data);
}
