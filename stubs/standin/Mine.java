package standin;

/** Stand-in server: the me tab, settings, account, profile and messages. */
class Mine {
    private final StandInServer server;

    Mine(StandInServer server) {
        this.server = server;
    }

    void register() {
    }
}
