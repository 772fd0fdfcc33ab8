// Page scripts: none are needed by the current pages.
