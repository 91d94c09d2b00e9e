package unnamed;

class PlaybackTask implements Runnable {
    Controller controller;
    // Marks each item of the selected group by whether its two values match.
    @Override
    public void run() {
        // The selection index must lie within the groups array, or this throws.
        Group group = Controller.getGroups(controller)[Controller.getState(controller).selection.index];
        // Every item is reassigned, so no earlier state survives a run.
        for (int i = 0; i < group.items.length; i++) {
            Item item = group.items[i];
            if (ItemUtil.matches(item.current, item.target)) {
                item.state = Styles.matched;
            } else {
                item.state = Styles.unmatched;
            }
        }
    }

    PlaybackTask(Controller controller) {
        this.controller = controller;
    }
}
