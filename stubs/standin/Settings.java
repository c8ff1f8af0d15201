package standin;

/** Stand-in server: settings, account, password, profile, notice settings and messages. */
class Settings {
    private final StandInServer server;

    Settings(StandInServer server) {
        this.server = server;
    }

    void register() {
    }
}
