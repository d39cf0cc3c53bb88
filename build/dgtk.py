#!/usr/bin/env python3
"""Build src/main/assets/dgtk.db (Room createFromAsset question bank) from dgtk.sql."""
import os
import sqlite3
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ASSETS = os.path.join(ROOT, "src", "main", "assets")
SQL = os.path.join(ASSETS, "dgtk.sql")
DB = os.path.join(ASSETS, "dgtk.db")


def main():
    for path in (DB, DB + "-journal", DB + "-wal", DB + "-shm"):
        if os.path.exists(path):
            os.remove(path)
    with open(SQL, encoding="utf-8") as fh:
        script = fh.read()
    conn = sqlite3.connect(DB)
    try:
        conn.executescript(script)
        conn.commit()
        version = conn.execute("PRAGMA user_version").fetchone()[0]
        tables = [r[0] for r in conn.execute(
            "SELECT name FROM sqlite_master WHERE type='table' AND name LIKE 't_question_%' ORDER BY name")]
        counts = {t: conn.execute("SELECT COUNT(*) FROM `%s`" % t).fetchone()[0] for t in tables}
    finally:
        conn.close()
    print("wrote %s (user_version=%d)" % (DB, version))
    for t in tables:
        print("  %-32s %d rows" % (t, counts[t]))
    return 0


if __name__ == "__main__":
    sys.exit(main())
