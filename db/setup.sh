#!/usr/bin/env bash
# Starts PostgreSQL (Debian's cluster, run by the postgres user, trust on loopback) and makes the
# database named by HOME in run/Setting.xml, owned by role EPB, with db/schema*.sql, then db/seed*.sql.
# With --fresh an existing database is dropped first; without it an existing one is kept.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
home=$(sed -n 's:.*<HOME>\(.*\)</HOME>.*:\1:p' "$here/../run/Setting.xml")
ver=$(ls /usr/lib/postgresql | sort -n | tail -1)
pg_lsclusters -h | grep -q "^$ver *main " || pg_createcluster "$ver" main
hba=/etc/postgresql/$ver/main/pg_hba.conf
if ! grep -q epb-trust "$hba"; then
    sed -i '1i local all all trust # epb-trust\nhost all all 127.0.0.1/32 trust # epb-trust\nhost all all ::1/128 trust # epb-trust' "$hba"
fi
if pg_lsclusters -h | grep -q "^$ver *main .*online"; then
    pg_ctlcluster "$ver" main reload
else
    pg_ctlcluster "$ver" main start
fi
until pg_isready -q -h localhost -p 5432; do sleep 1; done
psql="psql -q -v ON_ERROR_STOP=1 -h localhost -p 5432"
$psql -U postgres -tc "SELECT 1 FROM pg_roles WHERE rolname = 'EPB'" | grep -q 1 || $psql -U postgres -c 'CREATE ROLE "EPB" LOGIN'
if [ "${1:-}" = --fresh ]; then
    $psql -U postgres -c "DROP DATABASE IF EXISTS \"$home\" WITH (FORCE)"
fi
if ! $psql -U postgres -tc "SELECT 1 FROM pg_database WHERE datname = '$home'" | grep -q 1; then
    $psql -U postgres -c "CREATE DATABASE \"$home\" OWNER \"EPB\" ENCODING 'UTF8' LC_COLLATE 'C.UTF-8' LC_CTYPE 'C.UTF-8' TEMPLATE template0"
    for f in "$here"/schema.sql "$here"/schema-*.sql "$here"/seed.sql "$here"/seed-*.sql; do [ -e "$f" ] || continue; $psql -U EPB -d "$home" -f "$f"; done
fi
