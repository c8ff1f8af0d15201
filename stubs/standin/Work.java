package standin;

/** Stand-in server: work logs, contacts, approvals and publishing. */
class Work {
    private final StandInServer server;

    Work(StandInServer server) {
        this.server = server;
    }

    void register() {
    }
}
